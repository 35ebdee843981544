/*
 * AspectJ around-closure whose run forwards five captured values to the static
 * XueStuStudyPlanTaskItemTaskBindingImpl.onFieldChangeAdvice and returns its boolean boxed by
 * Conversions.booleanObject.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudyPlanTaskItemTaskValueAdvice extends AroundClosure {

    public StudyPlanTaskItemTaskValueAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A wrong type at any of the five state positions throws ClassCastException on its cast;
        // the ints at 1 and 3 are unwrapped with Conversions.intValue.
        XueStuStudyPlanTaskItemTaskBindingImpl binding = (XueStuStudyPlanTaskItemTaskBindingImpl)state[0];
        int localFieldId = Conversions.intValue(state[1]);
        Object object = state[2];
        int fieldId = Conversions.intValue(state[3]);
        JoinPoint joinPoint = (JoinPoint)state[4];
        return Conversions.booleanObject(XueStuStudyPlanTaskItemTaskBindingImpl.onFieldChangeAdvice(binding, localFieldId, object, fieldId, joinPoint));
    }
}
