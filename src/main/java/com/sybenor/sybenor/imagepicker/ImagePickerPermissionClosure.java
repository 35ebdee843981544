/*
 * Defers the six-argument ImagePickerHelper.requestCameraPermissionBody, the form that also takes
 * a boolean, until an around advice calls run.
 */
package com.sybenor.sybenor.imagepicker;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ImagePickerPermissionClosure extends AroundClosure {
    public ImagePickerPermissionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are helper, activity, boxed int, boxed boolean, callback and join point;
        // Conversions unboxes slots two and three.
        ImagePickerHelper.requestCameraPermissionBody((ImagePickerHelper)state[0], (Activity)state[1], Conversions.intValue(state[2]), Conversions.booleanValue(state[3]), (ImagePickerHelper.ImageUrlCallBack)state[4], (JoinPoint)state[5]);
        return null;
    }
}
