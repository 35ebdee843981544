/*
 * Packs a PtrFrameLayout, a View, two boxed ints and a JoinPoint into closure state; run unboxes
 * the ints and calls PtrFrameLayout.onLayoutAdvice, returning null.
 */
package com.sybenor.sybenor.widget.ptr;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnLayoutClosure extends AroundClosure {
    public OnLayoutClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        PtrFrameLayout.onLayoutAdvice((PtrFrameLayout) objArr2[0], (View) objArr2[1], org.aspectj.runtime.internal.Conversions.intValue(objArr2[2]), org.aspectj.runtime.internal.Conversions.intValue(objArr2[3]), (JoinPoint) objArr2[4]);
        return null;
    }
}
