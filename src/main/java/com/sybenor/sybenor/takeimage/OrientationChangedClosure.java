/*
 * Closure that runs MyOrientationDetector.onOrientationChanged for an around advice; state holds
 * the detector, the boxed orientation, then the join point. Conversions.intValue unboxes the int
 * before the body runs.
 */
package com.sybenor.sybenor.takeimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrientationChangedClosure extends AroundClosure {
    public OrientationChangedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TakePhotosActivity.MyOrientationDetector.onOrientationChanged_aroundBody((TakePhotosActivity.MyOrientationDetector) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
