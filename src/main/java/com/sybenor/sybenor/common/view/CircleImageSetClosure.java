/*
 * AspectJ around-closure that replays CircleImageView.setValueBody with the view, a boxed boolean
 * unboxed by Conversions and the join point, read in that order from the constructor's array.
 */
package com.sybenor.sybenor.common.view;

import org.aspectj.runtime.internal.AroundClosure;

public class CircleImageSetClosure extends AroundClosure {
    public CircleImageSetClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        Object[] objArr3 = objArr2;
        CircleImageView.setValueBody((CircleImageView) objArr3[0], org.aspectj.runtime.internal.Conversions.booleanValue(objArr3[1]), (org.aspectj.lang.JoinPoint) objArr3[2]);
        return null;
    }
}
