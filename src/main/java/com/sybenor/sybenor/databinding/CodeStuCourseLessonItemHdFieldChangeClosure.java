/*
 * AspectJ around-closure for onFieldChange on CodeStuCourseLessonItemHdBindingImpl. Its run method
 * reads the binding, localFieldId, changed object, fieldId and join point from state slots 0–4 in
 * that order, calls onFieldChangeBody, and boxes its boolean result.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CodeStuCourseLessonItemHdFieldChangeClosure extends AroundClosure {
    public CodeStuCourseLessonItemHdFieldChangeClosure(Object state[]) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        Object[] state = getState();
        return Conversions.booleanObject(CodeStuCourseLessonItemHdBindingImpl.onFieldChangeBody((com.sybenor.sybenor.databinding.CodeStuCourseLessonItemHdBindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
