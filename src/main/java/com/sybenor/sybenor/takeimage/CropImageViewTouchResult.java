/*
 * AspectJ around closure that resumes a captured CropImageView.handleTouch call and hands back its
 * boolean result when the advice proceeds.
 */
package com.sybenor.sybenor.takeimage;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CropImageViewTouchResult extends AroundClosure {
    public CropImageViewTouchResult(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] args) {
        // Because run must return Object, Conversions.booleanObject boxes the handler's boolean so
        // that the proceeding advice receives a Boolean; the state must be ordered as view,
        // MotionEvent, then join point.
        Object[] state = this.state;
        return Conversions.booleanObject(CropImageView.handleTouch((CropImageView) state[0], (MotionEvent) state[1], (JoinPoint) state[2]));
    }
}
