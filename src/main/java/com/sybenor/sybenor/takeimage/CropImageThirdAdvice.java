/*
 * AspectJ around closure that resumes a captured CropImageActivity.saveCrop call when the advice
 * proceeds.
 */
package com.sybenor.sybenor.takeimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CropImageThirdAdvice extends AroundClosure {
    public CropImageThirdAdvice(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] args) {
        // The state must be ordered as activity then join point; the array passed to run is never
        // read, and null is returned.
        Object[] state = this.state;
        CropImageActivity.saveCrop((CropImageActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
