/*
 * Holds a listener, a dialog, a key code, a KeyEvent and a JoinPoint, and when run returns the
 * listener advice's boolean as an Object.
 */
package com.sybenor.sybenor.widget.dialogfragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that forwards a key event to BaseTopDialogFragment.BackKeyListener.onKeyAdvice.
 */
public class OnKeyDownClosure extends AroundClosure {
    public OnKeyDownClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The key code sits boxed at index 2 and is unboxed with Conversions.intValue; the boolean
        // result is boxed again.
        return org.aspectj.runtime.internal.Conversions.booleanObject(BaseTopDialogFragment.BackKeyListener.onKeyAdvice((BaseTopDialogFragment.BackKeyListener) state[0], (DialogInterface) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), (KeyEvent) state[3], (JoinPoint) state[4]));
    }
}
