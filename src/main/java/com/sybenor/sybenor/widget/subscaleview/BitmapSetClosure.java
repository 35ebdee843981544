/*
 * Proceeds from around advice into the view's show-bitmap body, with the view, the Bitmap and the
 * join point held in the captured state.
 */
package com.sybenor.sybenor.widget.subscaleview;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BitmapSetClosure extends AroundClosure {

    public BitmapSetClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is view, Bitmap, JoinPoint.
        SubsamplingScaleImageView.showBitmapBody(
                (SubsamplingScaleImageView) state[0], (Bitmap) state[1], (JoinPoint) state[2]);
        // The body is void, so null is returned to the advice.
        return null;
    }
}
