/*
 * Holds a touch event for the GIF view as an AspectJ around closure; run hands it to the view's
 * touch-event body and boxes the boolean that body returns.
 */
package com.sybenor.sybenor.yiqixue.image;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * GIF 图片触摸事件
 *
 */

public class GifTouchAdvice extends AroundClosure {

    public GifTouchAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the view, slot 1 the event and slot 2 the join point.
        return Conversions.booleanObject(GifImageView.onTouchEventBody((GifImageView) state[0], (MotionEvent) state[1],
                (JoinPoint) state[2]));
    }

}
