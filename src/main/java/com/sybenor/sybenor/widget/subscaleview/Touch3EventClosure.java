package com.sybenor.sybenor.widget.subscaleview;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Touch3EventClosure extends AroundClosure {

    public Touch3EventClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The target is the SingleTapListener instance in slot 0. The event and join point follow in
        // slots 1 and 2.
        return org.aspectj.runtime.internal.Conversions.booleanObject(SubsamplingScaleImageView.SingleTapListener.performClickImpl((SubsamplingScaleImageView.SingleTapListener) state[0], (MotionEvent) state[1], (JoinPoint) state[2]));
    }
}
