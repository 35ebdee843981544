/*
 * AspectJ around-closure that replays CircleImageView.readStateBody with the view and join point
 * taken from the constructor's array, returning the result after passing it through
 * org.aspectj.b.a.e.a.
 */
package com.sybenor.sybenor.common.view;

import org.aspectj.runtime.internal.AroundClosure;

public class CircleImageResultClosure extends AroundClosure {
    public CircleImageResultClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        Object[] objArr3 = objArr2;
        return org.aspectj.b.a.e.a(CircleImageView.readStateBody((CircleImageView) objArr3[0], (org.aspectj.lang.JoinPoint) objArr3[1]));
    }
}
