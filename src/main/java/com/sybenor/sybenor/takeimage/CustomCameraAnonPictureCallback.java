package com.sybenor.sybenor.takeimage;

import android.hardware.Camera;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomCameraAnonPictureCallback extends AroundClosure {
    public CustomCameraAnonPictureCallback(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        // Slot 1 holds the picture bytes, passed on as the same array, slot 2 the camera, slot 3
        // the join point.
        CustomCameraPictureCallback.onPictureTakenBody((CustomCameraPictureCallback) state2[0], (byte[]) state2[1], (Camera) state2[2], (JoinPoint) state2[3]);
        return null;
    }
}
