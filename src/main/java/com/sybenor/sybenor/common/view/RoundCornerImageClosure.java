/*
 * AspectJ around-closure that replays RoundConerImageView.onMeasureBody with the view, two boxed
 * ints unboxed by Conversions and the join point, all taken from the constructor's array; the
 * array given to run is ignored.
 */
package com.sybenor.sybenor.common.view;

import org.aspectj.runtime.internal.AroundClosure;

public class RoundCornerImageClosure extends AroundClosure {
    public RoundCornerImageClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        Object[] objArr3 = objArr2;
        RoundConerImageView.onMeasureBody((RoundConerImageView) objArr3[0], org.aspectj.runtime.internal.Conversions.intValue(objArr3[1]), org.aspectj.runtime.internal.Conversions.intValue(objArr3[2]), (org.aspectj.lang.JoinPoint) objArr3[3]);
        return null;
    }
}
