/*
 * AspectJ around closure that resumes a captured CropImageActivity$2.onTouch call when the advice
 * proceeds.
 */
package com.sybenor.sybenor.takeimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CropImageAnonTouch extends AroundClosure {
    public CropImageAnonTouch(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] state) {
        // The run argument is ignored, and the state must be ordered as handler then join point;
        // the result is always null.
        Object[] state2 = this.state;
        CropImageActivity$2.onTouch((CropImageActivity$2) state2[0], (JoinPoint) state2[1]);
        return null;
    }
}
