/*
 * AspectJ around closure that resumes a captured CropImageActivity$3$1.onClick call when the
 * advice proceeds.
 */
package com.sybenor.sybenor.takeimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CropImageNestedAnonClick extends AroundClosure {
    public CropImageNestedAnonClick(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] state) {
        // Only the captured state is used, with the handler in slot 0 and the join point in slot
        // 1; the run parameter has no effect.
        Object[] state2 = this.state;
        CropImageActivity$3$1.onClick((CropImageActivity$3$1) state2[0], (JoinPoint) state2[1]);
        return null;
    }
}
