/*
 * Uses the same four-slot layout as the other dirty-bit closures here (binding, MutableLiveData,
 * boxed int, JoinPoint); run unpacks the slots in that order and returns the boolean result boxed.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that replays setDirtyBit1 for
 * MainCourseTabPhoneFragmentFreeCourseItem4BindingImpl from its captured state.
 */
public class OnChangeData1Closure extends AroundClosure {

    /**
     * The array order must match the casts in run, because a slot of the wrong type fails there
     * with ClassCastException.
     */
    public OnChangeData1Closure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(MainCourseTabPhoneFragmentFreeCourseItem4BindingImpl.setDirtyBit1((MainCourseTabPhoneFragmentFreeCourseItem4BindingImpl) state[0], (androidx.lifecycle.MutableLiveData) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
