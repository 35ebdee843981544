/*
 * Proceeds from around advice into the view's prepare-canvas body and hands its result back to the
 * advice.
 */
package com.sybenor.sybenor.widget.subscaleview;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CanvasReturnClosure extends AroundClosure {

    public CanvasReturnClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unlike the draw closure, this passes the body's return value through, with slots read as
        // view, Canvas, JoinPoint.
        return SubsamplingScaleImageView.prepareCanvasBody(
                (SubsamplingScaleImageView) state[0], (Canvas) state[1], (JoinPoint) state[2]);
    }
}
