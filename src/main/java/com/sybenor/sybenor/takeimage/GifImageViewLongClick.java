/*
 * AspectJ around closure that resumes a captured GifImageView.assignLongClickListener call when
 * the advice proceeds.
 */
package com.sybenor.sybenor.takeimage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GifImageViewLongClick extends AroundClosure {
    public GifImageViewLongClick(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] args) {
        // The state must be ordered as view, OnLongClickListener, then join point; the array
        // handed to run is never read, and null is returned.
        Object[] state = this.state;
        GifImageView.assignLongClickListener((GifImageView) state[0], (View.OnLongClickListener) state[1], (JoinPoint) state[2]);
        return null;
    }
}
