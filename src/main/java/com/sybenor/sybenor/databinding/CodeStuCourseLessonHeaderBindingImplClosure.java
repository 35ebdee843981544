/*
 * Around-closure that, when run, unpacks a binding, two boxed ints, an Object and a JoinPoint from
 * its state and calls CodeStuCourseLessonHeaderBindingImpl.handleFieldChange, boxing the boolean
 * result.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CodeStuCourseLessonHeaderBindingImplClosure extends AroundClosure {
    public CodeStuCourseLessonHeaderBindingImplClosure(Object[] data) {
        super(data);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CodeStuCourseLessonHeaderBindingImpl codeStuCourseLessonHeaderBindingImpl = (CodeStuCourseLessonHeaderBindingImpl) state[0];
        // Conversions.intValue unboxes the ints stored as Integer, because the state array holds
        // only Objects, so slots 1 and 3 must be numeric.
        int intValue = Conversions.intValue(state[1]);
        Object obj = state[2];
        int intValue2 = Conversions.intValue(state[3]);
        JoinPoint joinPoint = (JoinPoint) state[4];
        return Conversions.booleanObject(CodeStuCourseLessonHeaderBindingImpl.handleFieldChange(codeStuCourseLessonHeaderBindingImpl, intValue, obj, intValue2, joinPoint));
    }
}
