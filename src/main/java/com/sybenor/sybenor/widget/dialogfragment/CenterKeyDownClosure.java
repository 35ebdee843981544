/*
 * Holds the fragment, a DialogInterface, a key code, a KeyEvent and a JoinPoint in state slots 0
 * to 4. run hands them to BaseCenterDialogFragment.consumeBackKey.
 */
package com.sybenor.sybenor.widget.dialogfragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CenterKeyDownClosure extends AroundClosure {
    public CenterKeyDownClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] argsAll) {
        Object[] state = this.state;
        // The key code is stored boxed and is unboxed with Conversions.intValue. The boolean
        // answer is boxed again because run returns an Object.
        return org.aspectj.runtime.internal.Conversions.booleanObject(BaseCenterDialogFragment.consumeBackKey((BaseCenterDialogFragment) state[0], (DialogInterface) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), (KeyEvent) state[3], (JoinPoint) state[4]));
    }
}
