/*
 * Serves two binding types from one closure, picking the static field-change body by the runtime
 * type of the captured receiver and boxing the boolean it returns.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure shared by ActivitySearchBindingImpl, MainCourseTabPhoneFragmentBindingImpl; the
 * receiver in state[0] picks the body to replay.
 */
public class FieldChangeClosure extends AroundClosure {

    public FieldChangeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // An ActivitySearchBindingImpl receiver goes to onFieldChangeBody, with slots 1 to 4 read
        // as int, Object, int and JoinPoint.
        if (state[0] instanceof ActivitySearchBindingImpl) {
            return Conversions.booleanObject(ActivitySearchBindingImpl.onFieldChangeBody((ActivitySearchBindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
        }
        // Every other receiver, null included, is cast to MainCourseTabPhoneFragmentBindingImpl,
        // so a third type throws here.
        return Conversions.booleanObject(MainCourseTabPhoneFragmentBindingImpl.dispatchFieldChange((MainCourseTabPhoneFragmentBindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
