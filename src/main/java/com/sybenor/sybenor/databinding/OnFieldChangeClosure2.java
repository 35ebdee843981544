/*
 * Stores the five values of one field-change call for the item-4 binding (binding, int, Object,
 * int, JoinPoint) and replays them on run, returning the boolean result boxed.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that replays dispatchFieldChange for
 * MainCourseTabPhoneFragmentFreeCourseItem4BindingImpl from its captured state.
 */
public class OnFieldChangeClosure2 extends AroundClosure {

    public OnFieldChangeClosure2(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Both int slots go through Conversions.intValue, so they must hold numbers; slot 2 is
        // forwarded with no cast.
        return Conversions.booleanObject(MainCourseTabPhoneFragmentFreeCourseItem4BindingImpl.dispatchFieldChange((MainCourseTabPhoneFragmentFreeCourseItem4BindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
