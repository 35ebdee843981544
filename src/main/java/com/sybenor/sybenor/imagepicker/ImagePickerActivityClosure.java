/*
 * Lets an around advice run ImagePickerHelper.requestCameraPermissionBody later: the constructor
 * stores the arguments, and run replays them, ignores its own args and returns null.
 */
package com.sybenor.sybenor.imagepicker;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ImagePickerActivityClosure extends AroundClosure {
    public ImagePickerActivityClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order is fixed: helper, activity, boxed int, callback, join point.
        ImagePickerHelper.requestCameraPermissionBody((ImagePickerHelper)state[0], (Activity)state[1], Conversions.intValue(state[2]), (ImagePickerHelper.ImageUrlCallBack)state[3], (JoinPoint)state[4]);
        return null;
    }
}
