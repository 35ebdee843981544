/*
 * AspectJ around closure that resumes a captured ZoomImageView.animateBitmapBody call with a
 * Bitmap when the advice proceeds.
 */
package com.sybenor.sybenor.takeimage;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZoomImageSetBitmap extends AroundClosure {
    public ZoomImageSetBitmap(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] args) {
        // The state must be ordered as view, Bitmap, then join point; the run parameter is ignored
        // and null is returned.
        Object[] state = this.state;
        ZoomImageView.animateBitmapBody((ZoomImageView) state[0], (Bitmap) state[1], (JoinPoint) state[2]);
        return null;
    }
}
