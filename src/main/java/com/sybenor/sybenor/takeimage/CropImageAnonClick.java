/*
 * AspectJ around closure that resumes a captured CropImageActivity$1.onClick call when the advice
 * proceeds.
 */
package com.sybenor.sybenor.takeimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CropImageAnonClick extends AroundClosure {
    public CropImageAnonClick(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] state) {
        // The state is read positionally: slot 0 is cast to the click handler and slot 1 to the
        // join point, so a wrong order fails with ClassCastException.
        Object[] state2 = this.state;
        CropImageActivity$1.onClick((CropImageActivity$1) state2[0], (JoinPoint) state2[1]);
        return null;
    }
}
