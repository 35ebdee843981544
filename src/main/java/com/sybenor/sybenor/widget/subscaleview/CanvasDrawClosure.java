/*
 * Proceeds from around advice into the view's draw body, passing the view, the Canvas and the join
 * point taken from the captured state.
 */
package com.sybenor.sybenor.widget.subscaleview;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CanvasDrawClosure extends AroundClosure {

    public CanvasDrawClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts follow the slot order view, Canvas, JoinPoint, and any other order throws
        // ClassCastException.
        SubsamplingScaleImageView.drawBody(
                (SubsamplingScaleImageView) state[0], (Canvas) state[1], (JoinPoint) state[2]);
        // The body is void, so the proceed call yields null.
        return null;
    }
}
