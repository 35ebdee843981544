package com.sybenor.sybenor.takeimage;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CropImageViewDrawAdvice extends AroundClosure {
    public CropImageViewDrawAdvice(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        // Slots: view, canvas, join point; nothing is returned, so run yields null.
        CropImageView.drawHighlights((CropImageView) state2[0], (Canvas) state2[1], (JoinPoint) state2[2]);
        return null;
    }
}
