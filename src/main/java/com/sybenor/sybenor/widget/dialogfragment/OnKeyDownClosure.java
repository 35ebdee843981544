package com.sybenor.sybenor.widget.dialogfragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that forwards a key event to BaseTopDialogFragment.BackKeyListener.onKeyAdvice.
 */
public class OnKeyDownClosure extends AroundClosure {
    public OnKeyDownClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        // The slots are, in order: listener, dialog, slot 2 value, event, join point. This order
        // must match the array its creator builds.
        return org.aspectj.runtime.internal.Conversions.booleanObject(BaseTopDialogFragment.BackKeyListener.onKeyAdvice((BaseTopDialogFragment.BackKeyListener) objArr2[0], (DialogInterface) objArr2[1], org.aspectj.runtime.internal.Conversions.intValue(objArr2[2]), (KeyEvent) objArr2[3], (JoinPoint) objArr2[4]));
    }
}
