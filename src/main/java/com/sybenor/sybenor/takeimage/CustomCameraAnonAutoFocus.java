/*
 * AspectJ around closure that resumes a captured CustomCameraClearFocusTask.runBody call when the
 * advice proceeds.
 */
package com.sybenor.sybenor.takeimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomCameraAnonAutoFocus extends AroundClosure {
    public CustomCameraAnonAutoFocus(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] args) {
        // The run argument is ignored, so the constructor's array must hold the task in slot 0 and
        // the join point in slot 1.
        Object[] state = this.state;
        CustomCameraClearFocusTask.runBody((CustomCameraClearFocusTask) state[0], (JoinPoint) state[1]);
        return null;
    }
}
