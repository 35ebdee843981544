/*
 * AspectJ around closure that resumes a captured CropImageActivity.loadImage call when the advice
 * proceeds.
 */
package com.sybenor.sybenor.takeimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CropImageSecondAdvice extends AroundClosure {
    public CropImageSecondAdvice(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] state) {
        // The run parameter is unused, so the constructor's array must hold the activity in slot 0
        // and the join point in slot 1.
        Object[] state2 = this.state;
        CropImageActivity.loadImage((CropImageActivity) state2[0], (JoinPoint) state2[1]);
        return null;
    }
}
