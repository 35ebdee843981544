/*
 * Packs a CommonConfirmDialogFragment, a Context and a JoinPoint into closure state; run ignores
 * its argument and hands that state to CommonConfirmDialogFragment.onAttachAdvice.
 */
package com.sybenor.sybenor.widget.dialogfragment;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnAttachClosure extends AroundClosure {
    public OnAttachClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        CommonConfirmDialogFragment.onAttachAdvice((CommonConfirmDialogFragment) objArr2[0], (Context) objArr2[1], (JoinPoint) objArr2[2]);
        // Always returns null.
        return null;
    }
}
