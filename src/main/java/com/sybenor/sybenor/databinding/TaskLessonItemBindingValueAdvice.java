/*
 * AspectJ around-closure whose run forwards five captured values to the static
 * XueStuTaskLessonItemBindingImpl.dispatchFieldChange, returning its boolean boxed by
 * Conversions.booleanObject.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TaskLessonItemBindingValueAdvice extends AroundClosure {

    public TaskLessonItemBindingValueAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The order binding, int, Object, int, JoinPoint is fixed by the creator of state; args is
        // never used, so only captured values reach dispatchFieldChange.
        XueStuTaskLessonItemBindingImpl binding = (XueStuTaskLessonItemBindingImpl)state[0];
        int localFieldId = Conversions.intValue(state[1]);
        Object object = state[2];
        int fieldId = Conversions.intValue(state[3]);
        JoinPoint joinPoint = (JoinPoint)state[4];
        return Conversions.booleanObject(XueStuTaskLessonItemBindingImpl.dispatchFieldChange(binding, localFieldId, object, fieldId, joinPoint));
    }
}
