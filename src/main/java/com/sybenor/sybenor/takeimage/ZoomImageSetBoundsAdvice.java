package com.sybenor.sybenor.takeimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZoomImageSetBoundsAdvice extends AroundClosure {
    public ZoomImageSetBoundsAdvice(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        // Four boxed ints are unboxed in order from slots 1 to 4; slot 5 holds the join point.
        ZoomImageView.applySizeChange((ZoomImageView) state2[0], Conversions.intValue(state2[1]), Conversions.intValue(state2[2]), Conversions.intValue(state2[3]), Conversions.intValue(state2[4]), (JoinPoint) state2[5]);
        return null;
    }
}
