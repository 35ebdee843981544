/*
 * Closure that runs MyOrientationDetector.getOrientation's body for an around advice; state is the
 * detector, then the join point, and the int result is boxed by Conversions.intObject because run
 * returns Object.
 */
package com.sybenor.sybenor.takeimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrientationResultClosure extends AroundClosure {
    public OrientationResultClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return org.aspectj.runtime.internal.Conversions.intObject(TakePhotosActivity.MyOrientationDetector.getOrientation_aroundBody((TakePhotosActivity.MyOrientationDetector) state[0], (JoinPoint) state[1]));
    }
}
