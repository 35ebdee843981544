/*
 * Lets an around advice resume markTaskItemBindingDirty from a four-slot array: the phone fragment
 * binding, the task item binding, an int and the join point.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that replays markTaskItemBindingDirty for MainCourseTabPhoneFragmentBindingImpl
 * from its captured state.
 */
public class TaskItemBindingClosure extends AroundClosure {

    public TaskItemBindingClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 2 is unboxed with Conversions.intValue, and the boolean result is boxed. The args
        // parameter is ignored.
        return Conversions.booleanObject(MainCourseTabPhoneFragmentBindingImpl.markTaskItemBindingDirty((MainCourseTabPhoneFragmentBindingImpl) state[0], (MainCourseTabPhoneFragmentTaskItemBinding) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
