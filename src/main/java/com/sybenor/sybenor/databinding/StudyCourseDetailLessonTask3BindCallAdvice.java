/*
 * Resumes onFieldChangeBody of StudyCourseDetailFragmentLessonTaskItem3BindingImpl for AspectJ
 * around advice, using the binding, a boxed int, an Object, a boxed int and the join point from
 * indexes 0 to 4.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: runs the original body with the captured arguments.
public class StudyCourseDetailLessonTask3BindCallAdvice extends AroundClosure {
    public StudyCourseDetailLessonTask3BindCallAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slots 1 and 3 are unboxed, slot 2 passes uncast, and the boolean result is boxed.
        return org.aspectj.runtime.internal.Conversions.booleanObject(StudyCourseDetailFragmentLessonTaskItem3BindingImpl.onFieldChangeBody((StudyCourseDetailFragmentLessonTaskItem3BindingImpl) state[0],
                org.aspectj.runtime.internal.Conversions.intValue(state[1]), state[2], org.aspectj.runtime.internal.Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
