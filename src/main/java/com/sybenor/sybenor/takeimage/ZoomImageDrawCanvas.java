/*
 * AspectJ around closure that resumes a captured ZoomImageView.drawImage call on a Canvas when the
 * advice proceeds.
 */
package com.sybenor.sybenor.takeimage;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZoomImageDrawCanvas extends AroundClosure {
    public ZoomImageDrawCanvas(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] args) {
        // The state must be ordered as view, Canvas, then join point; run's own array is never
        // used.
        Object[] state = this.state;
        ZoomImageView.drawImage((ZoomImageView) state[0], (Canvas) state[1], (JoinPoint) state[2]);
        return null;
    }
}
