/*
 * Proceeds from around advice into the view's show-bitmap-with-options body, unpacking the view, a
 * Bitmap, an int, a boolean and the join point from the captured state.
 */
package com.sybenor.sybenor.widget.subscaleview;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BitmapConfigSetClosure extends AroundClosure {

    public BitmapConfigSetClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 2 is unboxed to int and slot 3 to boolean before the call, and the view and Bitmap
        // are passed as the references themselves.
        SubsamplingScaleImageView.showBitmapWithOptionsBody(
                (SubsamplingScaleImageView) state[0], (Bitmap) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), org.aspectj.runtime.internal.Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
        // The wrapped body returns nothing, so the proceed result is null.
        return null;
    }
}
