/*
 * Rebuilds a markFreeCourseItemData1Dirty call on MainCourseTabPhoneFragmentBindingImpl from four
 * captured slots and wraps its boolean so the around advice can continue.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that replays markFreeCourseItemData1Dirty for
 * MainCourseTabPhoneFragmentBindingImpl from its captured state.
 */
public class FreeCourseItemData1Closure extends AroundClosure {

    public FreeCourseItemData1Closure(Object[] state) {
        super(state);
    }

    /**
     * Only the state array is used. Slot 1 is the MutableLiveData and slot 2 a boxed int unboxed
     * by Conversions.intValue.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(MainCourseTabPhoneFragmentBindingImpl.markFreeCourseItemData1Dirty((MainCourseTabPhoneFragmentBindingImpl) state[0], (androidx.lifecycle.MutableLiveData) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
