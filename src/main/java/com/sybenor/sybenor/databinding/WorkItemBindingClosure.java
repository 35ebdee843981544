/*
 * Holds one markWorkItemBindingDirty call of MainCourseTabPhoneFragmentBindingImpl so around
 * advice can resume it; run forwards it and boxes the boolean result.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that replays markWorkItemBindingDirty for MainCourseTabPhoneFragmentBindingImpl
 * from its captured state.
 */
public class WorkItemBindingClosure extends AroundClosure {

    public WorkItemBindingClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array is read as parent binding, MainCourseTabPhoneFragmentWorkItemBinding,
        // int, JoinPoint; the args passed to run are ignored.
        return Conversions.booleanObject(MainCourseTabPhoneFragmentBindingImpl.markWorkItemBindingDirty((MainCourseTabPhoneFragmentBindingImpl) state[0], (MainCourseTabPhoneFragmentWorkItemBinding) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
