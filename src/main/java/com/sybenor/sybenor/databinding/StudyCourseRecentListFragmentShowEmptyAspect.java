/*
 * Lets an around advice resume markIsShowEmptyDirty, taking the binding, MutableLiveData, int and
 * join point from the captured array in that order.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that replays markIsShowEmptyDirty for StudyCourseRecentListFragmentBindingImpl
 * from its captured state.
 */
public class StudyCourseRecentListFragmentShowEmptyAspect extends AroundClosure {

    public StudyCourseRecentListFragmentShowEmptyAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body's boolean is boxed with Conversions.booleanObject because run() returns Object,
        // and the int slot is unboxed on the way in.
        return Conversions.booleanObject(StudyCourseRecentListFragmentBindingImpl.markIsShowEmptyDirty((StudyCourseRecentListFragmentBindingImpl) state[0], (androidx.lifecycle.MutableLiveData) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
