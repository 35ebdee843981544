/*
 * AspectJ around-closure that replays MultiViewPagerTransform$1.resetChildView with the transform
 * instance, two Views and the join point, read in that order from the constructor's array; run's
 * own argument is unused.
 */
package com.sybenor.sybenor.common.view;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class PagerTransformEndClosure extends AroundClosure {
    public PagerTransformEndClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        Object[] objArr3 = objArr2;
        MultiViewPagerTransform$1.resetChildView((MultiViewPagerTransform$1) objArr3[0], (View) objArr3[1], (View) objArr3[2], (org.aspectj.lang.JoinPoint) objArr3[3]);
        return null;
    }
}
