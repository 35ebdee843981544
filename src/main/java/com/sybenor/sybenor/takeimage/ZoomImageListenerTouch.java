package com.sybenor.sybenor.takeimage;

import android.view.MotionEvent;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZoomImageListenerTouch extends AroundClosure {
    public ZoomImageListenerTouch(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        // Slots: listener, touched view, event, join point. The boolean result is boxed back into
        // an Object for the caller.
        return Conversions.booleanObject(ZoomImageView.MulitPointTouchListener.handleTouch((ZoomImageView.MulitPointTouchListener) state2[0], (View) state2[1], (MotionEvent) state2[2], (JoinPoint) state2[3]));
    }
}
