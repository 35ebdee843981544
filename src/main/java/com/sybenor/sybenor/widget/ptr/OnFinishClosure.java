/*
 * Packs an AutoScroller and a JoinPoint into closure state; run ignores its argument, calls
 * PtrFrameLayout.AutoScroller.onFinishAdvice with them and returns null.
 */
package com.sybenor.sybenor.widget.ptr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnFinishClosure extends AroundClosure {
    public OnFinishClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        PtrFrameLayout.AutoScroller.onFinishAdvice((PtrFrameLayout.AutoScroller) objArr2[0], (JoinPoint) objArr2[1]);
        return null;
    }
}
