/*
 * Resumes onChangeFirstTaskItem2AroundBody for AspectJ around advice, passing the lesson-item
 * binding, a StudyCourseDetailFragmentLessonTaskItem2Binding, a boxed int and the join point from
 * indexes 0 to 3.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: runs the original body with the captured arguments.
public class StudyCourseDetailLessonTask2BindAdvice extends AroundClosure {
    public StudyCourseDetailLessonTask2BindAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The int is unboxed and the boolean result is boxed, because run takes and returns
        // Objects.
        return org.aspectj.runtime.internal.Conversions.booleanObject(StudyCourseDetailFragmentLessonItemBindingImpl.onChangeFirstTaskItem2AroundBody((StudyCourseDetailFragmentLessonItemBindingImpl) state[0],
                (StudyCourseDetailFragmentLessonTaskItem2Binding) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]),
                (JoinPoint) state[3]));
    }
}
