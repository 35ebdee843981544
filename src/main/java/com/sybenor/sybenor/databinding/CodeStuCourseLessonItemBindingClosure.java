/*
 * AspectJ around-closure for a field-change call on CodeStuCourseLessonItemBindingImpl. Its run
 * method unpacks state slots 0–4 (binding, int, changed object, int, join point), calls
 * checkFieldChange, and boxes the boolean so the advice can return it as an Object.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CodeStuCourseLessonItemBindingClosure extends AroundClosure {
    public CodeStuCourseLessonItemBindingClosure(Object state[]) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        Object[] state = getState();
        return Conversions.booleanObject(CodeStuCourseLessonItemBindingImpl.checkFieldChange((com.sybenor.sybenor.databinding.CodeStuCourseLessonItemBindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
