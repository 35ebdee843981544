/*
 * AspectJ around closure that resumes a captured CustomCameraPictureCallback.onPictureTakenBody
 * call, with its picture byte array and Camera, when the advice proceeds.
 */
package com.sybenor.sybenor.takeimage;

import android.hardware.Camera;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomCameraAnonPictureCallback extends AroundClosure {
    public CustomCameraAnonPictureCallback(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] args) {
        // The state must be ordered as callback, byte[], Camera, then join point; the array passed
        // to run is ignored and null is returned.
        Object[] state = this.state;
        CustomCameraPictureCallback.onPictureTakenBody((CustomCameraPictureCallback) state[0], (byte[]) state[1], (Camera) state[2], (JoinPoint) state[3]);
        return null;
    }
}
