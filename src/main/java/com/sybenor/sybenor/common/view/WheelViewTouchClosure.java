package com.sybenor.sybenor.common.view;

import android.view.MotionEvent;

import org.aspectj.runtime.internal.AroundClosure;

public class WheelViewTouchClosure extends AroundClosure {
    public WheelViewTouchClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        Object[] objArr3 = objArr2;
        return org.aspectj.b.a.e.a(WheelView.onTouchEventBody((WheelView) objArr3[0], (MotionEvent) objArr3[1], (org.aspectj.lang.JoinPoint) objArr3[2]));
    }
}
