/*
 * A closure through which Hugo's logging advice runs computeScrollVectorForPositionImpl for a
 * CenterSmoothScroller.
 */
package com.sybenor.sybenor.widget.recyclerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ComputeScrollVectorClosure extends AroundClosure {
    public ComputeScrollVectorClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // CenterSmoothScroller.computeScrollVectorForPosition packs the state as scroller, boxed
        // target position, then join point. The PointF is returned as an Object and cast back
        // there.
        return SmoothScrollCenterLayoutManager.CenterSmoothScroller.computeScrollVectorForPositionImpl((SmoothScrollCenterLayoutManager.CenterSmoothScroller) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
    }
}
