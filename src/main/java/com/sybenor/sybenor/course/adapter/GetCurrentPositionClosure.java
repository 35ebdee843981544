/*
 * Around-closure that runs the banner adapter's position getter. State slot 0 holds the adapter
 * and slot 1 the join point, and the int result is boxed for the aspect to return.
 */
package com.sybenor.sybenor.course.adapter;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetCurrentPositionClosure extends AroundClosure {
    public GetCurrentPositionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(CourseBannerViewpagerAdapter.getPositionBody((CourseBannerViewpagerAdapter) state[0], (JoinPoint) state[1]));
    }
}
