/*
 * Replays a single static call from a stored array whose four slots are, in order, the binding,
 * the MutableLiveData, an int and the JoinPoint.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that replays setDirtyBit2 for
 * MainCourseTabPhoneFragmentFreeCourseItem4BindingImpl from its captured state.
 */
public class OnChangeData3Closure extends AroundClosure {

    public OnChangeData3Closure(Object[] state) {
        super(state);
    }

    /**
     * Ignores the args passed in and reads only the constructor's array, so calling run twice
     * repeats the same call with the same values.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(MainCourseTabPhoneFragmentFreeCourseItem4BindingImpl.setDirtyBit2((MainCourseTabPhoneFragmentFreeCourseItem4BindingImpl) state[0], (androidx.lifecycle.MutableLiveData) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
