/*
 * AspectJ around closure that resumes a captured CropImageView.drawHighlights call on a given
 * Canvas when the advice proceeds.
 */
package com.sybenor.sybenor.takeimage;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CropImageViewDrawAdvice extends AroundClosure {
    public CropImageViewDrawAdvice(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] args) {
        // The state must be ordered as view, Canvas, then join point, matching drawHighlights; the
        // argument to run is ignored.
        Object[] state = this.state;
        CropImageView.drawHighlights((CropImageView) state[0], (Canvas) state[1], (JoinPoint) state[2]);
        return null;
    }
}
