/*
 * AspectJ around closure that resumes a captured ZoomImageView.storeLongClickListener call when
 * the advice proceeds.
 */
package com.sybenor.sybenor.takeimage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZoomImageSetLongClick extends AroundClosure {
    public ZoomImageSetLongClick(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] args) {
        // The state must be ordered as view, OnLongClickListener, then join point; the run
        // argument is ignored and null is returned.
        Object[] state = this.state;
        ZoomImageView.storeLongClickListener((ZoomImageView) state[0], (View.OnLongClickListener) state[1], (JoinPoint) state[2]);
        return null;
    }
}
