package com.sybenor.sybenor.takeimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CustomCameraViewMeasure extends AroundClosure {
    public CustomCameraViewMeasure(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        // Slots 1 and 2 are boxed ints unboxed in order before the call; slot 3 is the join point.
        CustomCameraView.onMeasureBody((CustomCameraView) state2[0], Conversions.intValue(state2[1]), Conversions.intValue(state2[2]), (JoinPoint) state2[3]);
        return null;
    }
}
