/*
 * Resumes onFieldChangeAroundBody of StudyCourseDetailFragmentLessonTaskItem1BindingImpl for
 * AspectJ around advice, using the binding, a boxed int, an Object, a boxed int and the join point
 * from the stored array.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: runs the original body with the captured arguments.
public class StudyCourseDetailLessonTask1BindCallAdvice extends AroundClosure {
    public StudyCourseDetailLessonTask1BindCallAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slots 1 and 3 are unboxed via Conversions.intValue; slot 2 goes through uncast, and the
        // boolean result is boxed.
        return org.aspectj.runtime.internal.Conversions.booleanObject(StudyCourseDetailFragmentLessonTaskItem1BindingImpl.onFieldChangeAroundBody((StudyCourseDetailFragmentLessonTaskItem1BindingImpl) state[0],
                org.aspectj.runtime.internal.Conversions.intValue(state[1]), state[2], org.aspectj.runtime.internal.Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
