/*
 * Forwards a captured fragment binding, an ad item binding, a boxed int and a join point to the
 * static dirty-marking body and boxes the result.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that replays markAdItemBindingDirty for MainCourseTabPhoneFragmentBindingImpl
 * from its captured state.
 */
public class AdItemBindingClosure extends AroundClosure {

    public AdItemBindingClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // run reads only the state array from the constructor; entry 2 is unboxed to int, and the
        // boolean is boxed to fit run's Object return.
        return Conversions.booleanObject(MainCourseTabPhoneFragmentBindingImpl.markAdItemBindingDirty((MainCourseTabPhoneFragmentBindingImpl) state[0], (MainCourseTabPhoneFragmentAdItemBinding) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
