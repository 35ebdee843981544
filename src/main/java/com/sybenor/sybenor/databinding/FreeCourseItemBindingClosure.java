/*
 * Calls the static markFreeCourseItemBindingDirty with the fragment binding, the nested
 * free-course item binding, an int and the JoinPoint, and returns the boolean boxed.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that replays markFreeCourseItemBindingDirty for
 * MainCourseTabPhoneFragmentBindingImpl from its captured state.
 */
public class FreeCourseItemBindingClosure extends AroundClosure {

    public FreeCourseItemBindingClosure(Object[] state) {
        super(state);
    }

    /**
     * Slot 1 holds a MainCourseTabPhoneFragmentFreeCourseItemBinding rather than a LiveData,
     * unlike the sibling data closures. Args stays unread.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(MainCourseTabPhoneFragmentBindingImpl.markFreeCourseItemBindingDirty((MainCourseTabPhoneFragmentBindingImpl) state[0], (MainCourseTabPhoneFragmentFreeCourseItemBinding) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
