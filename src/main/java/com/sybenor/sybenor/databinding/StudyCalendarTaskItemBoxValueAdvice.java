/*
 * AspectJ around-closure whose run unpacks five captured values and returns the boolean of the
 * static XueStuStudyCalendarTaskItemBoxBindingImpl.onFieldChangeAdvice, boxed for run's Object
 * result.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudyCalendarTaskItemBoxValueAdvice extends AroundClosure {

    public StudyCalendarTaskItemBoxValueAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Each cast assumes the creator filled state as binding, int, Object, int, JoinPoint;
        // another layout throws ClassCastException here.
        XueStuStudyCalendarTaskItemBoxBindingImpl binding = (XueStuStudyCalendarTaskItemBoxBindingImpl)state[0];
        int localFieldId = Conversions.intValue(state[1]);
        Object object = state[2];
        int fieldId = Conversions.intValue(state[3]);
        JoinPoint joinPoint = (JoinPoint)state[4];
        return Conversions.booleanObject(XueStuStudyCalendarTaskItemBoxBindingImpl.onFieldChangeAdvice(binding, localFieldId, object, fieldId, joinPoint));
    }
}
