/*
 * Resumes markRecommendItemBindingDirty for AspectJ around advice using four captured state slots;
 * the array passed to run is not read.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that replays markRecommendItemBindingDirty for
 * MainCourseTabPhoneFragmentBindingImpl from its captured state.
 */
public class RecommendItemBindingClosure extends AroundClosure {

    public RecommendItemBindingClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 must be a MainCourseTabPhoneFragmentRecommendItemBinding and slot 2 a boxed int;
        // the boolean result comes back boxed, so the advice sees a Boolean.
        return Conversions.booleanObject(MainCourseTabPhoneFragmentBindingImpl.markRecommendItemBindingDirty((MainCourseTabPhoneFragmentBindingImpl) state[0], (MainCourseTabPhoneFragmentRecommendItemBinding) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
