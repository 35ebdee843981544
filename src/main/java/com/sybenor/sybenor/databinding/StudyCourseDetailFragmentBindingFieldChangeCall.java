/*
 * Resumes onFieldChange_aroundBody0 for AspectJ around advice from five captured state slots:
 * binding, int, Object, int and JoinPoint.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that replays onFieldChange_aroundBody0 for StudyCourseDetailFragmentBindingImpl
 * from its captured state.
 */
public class StudyCourseDetailFragmentBindingFieldChangeCall extends AroundClosure {

    public StudyCourseDetailFragmentBindingFieldChangeCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 2 is passed on uncast, the two int slots are unboxed with Conversions.intValue, and
        // the boolean result is boxed.
        return Conversions.booleanObject(StudyCourseDetailFragmentBindingImpl.onFieldChange_aroundBody0((StudyCourseDetailFragmentBindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
