/*
 * AspectJ around closure that resumes a captured CustomCameraChangedFocusCallback.onAutoFocusBody
 * call, with its boolean flag and Camera, when the advice proceeds.
 */
package com.sybenor.sybenor.takeimage;

import android.hardware.Camera;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CustomCameraAnonFocusB extends AroundClosure {
    public CustomCameraAnonFocusB(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 1 holds the boolean as a boxed object and is unboxed through Conversions; the
        // remaining slots must be the callback, the Camera and the join point, in that order.
        Object[] state = this.state;
        CustomCameraChangedFocusCallback.onAutoFocusBody((CustomCameraChangedFocusCallback) state[0], Conversions.booleanValue(state[1]), (Camera) state[2], (JoinPoint) state[3]);
        return null;
    }
}
