/*
 * AspectJ around closure that replays a captured CropImageActivity.initViews call when the advice
 * proceeds.
 */
package com.sybenor.sybenor.takeimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CropImageAdvice extends AroundClosure {
    public CropImageAdvice(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] args) {
        // The array handed to run is ignored, so the constructor's array must hold the activity in
        // slot 0 and the join point in slot 1.
        Object[] state = this.state;
        CropImageActivity.initViews((CropImageActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
