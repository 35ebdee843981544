/*
 * AspectJ around closure that resumes a captured GifImageView.handleTouch call and returns its
 * boolean result when the advice proceeds.
 */
package com.sybenor.sybenor.takeimage;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GifImageViewTouchResult extends AroundClosure {
    public GifImageViewTouchResult(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] args) {
        // The boolean is boxed with Conversions.booleanObject because run returns Object; the
        // state must be ordered as view, MotionEvent, then join point.
        Object[] state = this.state;
        return Conversions.booleanObject(GifImageView.handleTouch((GifImageView) state[0], (MotionEvent) state[1], (JoinPoint) state[2]));
    }
}
