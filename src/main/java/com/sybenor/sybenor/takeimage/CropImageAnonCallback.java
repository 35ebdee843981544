/*
 * AspectJ around closure that resumes a captured CropImageActivity$3.onCallback call once the
 * advice proceeds.
 */
package com.sybenor.sybenor.takeimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CropImageAnonCallback extends AroundClosure {
    public CropImageAnonCallback(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] state) {
        // The run parameter is never read, so the constructor's array must hold the callback
        // object in slot 0 and the join point in slot 1.
        Object[] state2 = this.state;
        CropImageActivity$3.onCallback((CropImageActivity$3) state2[0], (JoinPoint) state2[1]);
        return null;
    }
}
