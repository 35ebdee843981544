/*
 * Proceeds from around advice into BitmapHolder's hold-bitmap body, with the holder, the Bitmap
 * and the join point from the captured state.
 */
package com.sybenor.sybenor.widget.subscaleview;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InnerLBitmapClosure extends AroundClosure {

    public InnerLBitmapClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order is holder, Bitmap, JoinPoint, and the Bitmap is passed as the captured
        // reference.
        SubsamplingScaleImageView.BitmapHolder.holdBitmapBody((SubsamplingScaleImageView.BitmapHolder) state[0], (Bitmap) state[1], (JoinPoint) state[2]);
        // The body is void, so null is returned.
        return null;
    }
}
