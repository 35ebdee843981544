/*
 * AspectJ around-closure that stores five captured values and, in run, calls the static
 * XueStuStudyCalendarBoxDialogBindingImpl.onFieldChangeAdvice with them, boxing the boolean it
 * returns.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudyCalendarBoxDialogValueAdvice extends AroundClosure {

    public StudyCalendarBoxDialogValueAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        XueStuStudyCalendarBoxDialogBindingImpl binding = (XueStuStudyCalendarBoxDialogBindingImpl)state[0];
        // Positions are fixed: 0 binding, 1 and 3 boxed ints unwrapped by Conversions.intValue, 2
        // any Object, 4 JoinPoint; args plays no part.
        int localFieldId = Conversions.intValue(state[1]);
        Object object = state[2];
        int fieldId = Conversions.intValue(state[3]);
        JoinPoint joinPoint = (JoinPoint)state[4];
        return Conversions.booleanObject(XueStuStudyCalendarBoxDialogBindingImpl.onFieldChangeAdvice(binding, localFieldId, object, fieldId, joinPoint));
    }
}
