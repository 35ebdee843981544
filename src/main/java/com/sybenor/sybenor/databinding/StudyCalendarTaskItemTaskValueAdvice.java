/*
 * AspectJ around-closure that keeps five captured values and, in run, passes them to the static
 * XueStuStudyCalendarTaskItemTaskBindingImpl.onFieldChangeAdvice, boxing its boolean.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudyCalendarTaskItemTaskValueAdvice extends AroundClosure {

    public StudyCalendarTaskItemTaskValueAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] and state[3] are boxed numbers turned into ints by Conversions.intValue, while
        // state[2] reaches the target untouched; args is never read.
        XueStuStudyCalendarTaskItemTaskBindingImpl binding = (XueStuStudyCalendarTaskItemTaskBindingImpl)state[0];
        int localFieldId = Conversions.intValue(state[1]);
        Object object = state[2];
        int fieldId = Conversions.intValue(state[3]);
        JoinPoint joinPoint = (JoinPoint)state[4];
        return Conversions.booleanObject(XueStuStudyCalendarTaskItemTaskBindingImpl.onFieldChangeAdvice(binding, localFieldId, object, fieldId, joinPoint));
    }
}
