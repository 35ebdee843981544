/*
 * Calls onFieldChangeBody on the free-course item binding with five captured values and returns
 * its boolean boxed, for the around advice to hand back.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that replays onFieldChangeBody for
 * MainCourseTabPhoneFragmentFreeCourseItem1BindingImpl from its captured state.
 */
public class FieldChangeClosure2 extends AroundClosure {

    public FieldChangeClosure2(Object[] state) {
        super(state);
    }

    /**
     * Args is unused. This is the five-slot field-change path for the binding whose four-slot data
     * change DataChangeClosure handles.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(MainCourseTabPhoneFragmentFreeCourseItem1BindingImpl.onFieldChangeBody((MainCourseTabPhoneFragmentFreeCourseItem1BindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
