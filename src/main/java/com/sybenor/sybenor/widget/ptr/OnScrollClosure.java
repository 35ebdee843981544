/*
 * Packs a PtrFrameLayout, a boxed boolean, four boxed ints and a JoinPoint into closure state; run
 * unboxes them and calls PtrFrameLayout.onScrollAdvice, returning null.
 */
package com.sybenor.sybenor.widget.ptr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnScrollClosure extends AroundClosure {
    public OnScrollClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        // State is read by fixed index, so its order must stay frame, boolean, four ints,
        // JoinPoint.
        PtrFrameLayout.onScrollAdvice((PtrFrameLayout) objArr2[0], org.aspectj.runtime.internal.Conversions.booleanValue(objArr2[1]), org.aspectj.runtime.internal.Conversions.intValue(objArr2[2]), org.aspectj.runtime.internal.Conversions.intValue(objArr2[3]), org.aspectj.runtime.internal.Conversions.intValue(objArr2[4]), org.aspectj.runtime.internal.Conversions.intValue(objArr2[5]), (JoinPoint) objArr2[6]);
        return null;
    }
}
