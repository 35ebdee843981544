package com.sybenor.sybenor.takeimage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GifImageViewLongClick extends AroundClosure {
    public GifImageViewLongClick(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        // Slots: view, long-click listener, join point; the listener, even null, is passed through
        // unchanged.
        GifImageView.assignLongClickListener((GifImageView) state2[0], (View.OnLongClickListener) state2[1], (JoinPoint) state2[2]);
        return null;
    }
}
