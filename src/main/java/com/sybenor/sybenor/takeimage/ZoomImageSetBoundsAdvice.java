/*
 * AspectJ around closure that resumes a captured ZoomImageView.applySizeChange call with four int
 * arguments when the advice proceeds.
 */
package com.sybenor.sybenor.takeimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZoomImageSetBoundsAdvice extends AroundClosure {
    public ZoomImageSetBoundsAdvice(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] args) {
        // Slots 1 to 4 hold boxed ints that are unboxed in the order applySizeChange declares
        // them, with the join point in slot 5; reordering the slots would silently swap the
        // values.
        Object[] state = this.state;
        ZoomImageView.applySizeChange((ZoomImageView) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
