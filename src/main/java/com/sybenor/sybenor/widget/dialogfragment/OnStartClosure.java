/*
 * Packs a BaseTopDialogFragment and a JoinPoint into closure state; run ignores its argument,
 * calls BaseTopDialogFragment.onDestroyViewAdvice with them and returns null.
 */
package com.sybenor.sybenor.widget.dialogfragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnStartClosure extends AroundClosure {
    public OnStartClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        BaseTopDialogFragment.onDestroyViewAdvice((BaseTopDialogFragment) objArr2[0], (JoinPoint) objArr2[1]);
        return null;
    }
}
