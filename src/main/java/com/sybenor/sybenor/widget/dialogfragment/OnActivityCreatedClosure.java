/*
 * Packs a fragment, a Bundle and a JoinPoint into closure state; run ignores its own argument and
 * passes that state to BaseTopDialogFragment.onActivityCreatedAdvice.
 */
package com.sybenor.sybenor.widget.dialogfragment;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnActivityCreatedClosure extends AroundClosure {
    public OnActivityCreatedClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        BaseTopDialogFragment.onActivityCreatedAdvice((BaseTopDialogFragment) objArr2[0], (Bundle) objArr2[1], (JoinPoint) objArr2[2]);
        // Always returns null.
        return null;
    }
}
