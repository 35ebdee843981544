/*
 * Defers a call to ImagePickerAspect.onResultLambdaBody until an around advice proceeds; run
 * unpacks the saved state and returns null.
 */
package com.sybenor.sybenor.imagepicker;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ImagePickerIntentClosure extends AroundClosure {
    public ImagePickerIntentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots zero to three must hold the callback, a boxed int, the Intent and the join point,
        // in that order, or a cast fails with ClassCastException.
        ImagePickerAspect.onResultLambdaBody((ImagePickerHelper.ImageUrlCallBack)state[0], Conversions.intValue(state[1]), (Intent)state[2], (JoinPoint)state[3]);
        return null;
    }
}
