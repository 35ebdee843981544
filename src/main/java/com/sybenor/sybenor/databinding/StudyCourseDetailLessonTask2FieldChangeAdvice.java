/*
 * Lets an around advice resume onFieldChangeBody from a five-slot array: binding, int, changed
 * object, int and join point, in the order run() reads them.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that replays onFieldChangeBody for
 * StudyCourseDetailFragmentLessonTaskItem2BindingImpl from its captured state.
 */
public class StudyCourseDetailLessonTask2FieldChangeAdvice extends AroundClosure {

    public StudyCourseDetailLessonTask2FieldChangeAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Both int slots are unboxed with Conversions.intValue, so an Integer 2 stored in slot 1
        // arrives as the int 2. The boolean result is boxed for the Object return.
        return Conversions.booleanObject(StudyCourseDetailFragmentLessonTaskItem2BindingImpl.onFieldChangeBody((StudyCourseDetailFragmentLessonTaskItem2BindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
