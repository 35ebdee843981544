/*
 * AspectJ around closure that resumes a captured CustomCameraView.onMeasureBody call with its two
 * int arguments when the advice proceeds.
 */
package com.sybenor.sybenor.takeimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CustomCameraViewMeasure extends AroundClosure {
    public CustomCameraViewMeasure(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] args) {
        // Slots 1 and 2 hold the ints boxed and are unboxed in the order the method declares them;
        // the join point sits in slot 3.
        Object[] state = this.state;
        CustomCameraView.onMeasureBody((CustomCameraView) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
