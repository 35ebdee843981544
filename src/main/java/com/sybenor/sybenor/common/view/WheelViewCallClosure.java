package com.sybenor.sybenor.common.view;

import org.aspectj.runtime.internal.AroundClosure;

public class WheelViewCallClosure extends AroundClosure {
    public WheelViewCallClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        Object[] objArr3 = objArr2;
        WheelView.callBody((WheelView) objArr3[0], (org.aspectj.lang.JoinPoint) objArr3[1]);
        return null;
    }
}
