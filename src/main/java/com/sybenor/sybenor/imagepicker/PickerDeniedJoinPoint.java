/*
 * Replays ImagePickerAspect.onDeniedBody when Hugo's aspect proceeds. It casts state[0] to
 * ImagePickerAspect, state[1] to a raw List and state[2] to the JoinPoint, ignores the arguments
 * passed to run, and returns null.
 */
package com.sybenor.sybenor.imagepicker;

import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for ImagePickerAspect.onDenied: state is {listener, permissions, joinPoint}.
 */
public class PickerDeniedJoinPoint extends AroundClosure {

    public PickerDeniedJoinPoint(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ImagePickerAspect.onDeniedBody((ImagePickerAspect) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
