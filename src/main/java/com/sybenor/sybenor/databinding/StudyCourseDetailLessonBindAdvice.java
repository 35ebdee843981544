/*
 * Resumes onFieldChangeAroundBody of the lesson-item binding for AspectJ around advice, reading
 * the binding, a boxed int, an Object, a boxed int and the join point from indexes 0 to 4 of the
 * stored array.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: runs the original body with the captured arguments.
public class StudyCourseDetailLessonBindAdvice extends AroundClosure {
    public StudyCourseDetailLessonBindAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The Object at index 2 passes through uncast, and the result comes back boxed by
        // Conversions.booleanObject.
        return org.aspectj.runtime.internal.Conversions.booleanObject(StudyCourseDetailFragmentLessonItemBindingImpl.onFieldChangeAroundBody((StudyCourseDetailFragmentLessonItemBindingImpl) state[0],
                org.aspectj.runtime.internal.Conversions.intValue(state[1]), state[2], org.aspectj.runtime.internal.Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
