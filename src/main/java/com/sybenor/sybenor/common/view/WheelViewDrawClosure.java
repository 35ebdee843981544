package com.sybenor.sybenor.common.view;

import android.graphics.Canvas;

import org.aspectj.runtime.internal.AroundClosure;

public class WheelViewDrawClosure extends AroundClosure {
    public WheelViewDrawClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        Object[] objArr3 = objArr2;
        WheelView.onDrawBody((WheelView) objArr3[0], (Canvas) objArr3[1], (org.aspectj.lang.JoinPoint) objArr3[2]);
        return null;
    }
}
