/*
 * Resumes onChangeSecondTaskItem3AroundBody for AspectJ around advice. The constructor array must
 * hold the lesson-item binding, the task-item-3 binding, a boxed int and the join point in that
 * order.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: runs the original body with the captured arguments.
public class StudyCourseDetailLessonTask3BindBAdvice extends AroundClosure {
    public StudyCourseDetailLessonTask3BindBAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Unboxes index 2 with Conversions.intValue; the os parameter is not read, only
        // this.state.
        return org.aspectj.runtime.internal.Conversions.booleanObject(StudyCourseDetailFragmentLessonItemBindingImpl.onChangeSecondTaskItem3AroundBody((StudyCourseDetailFragmentLessonItemBindingImpl) state[0],
                (StudyCourseDetailFragmentLessonTaskItem3Binding) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]),
                (JoinPoint) state[3]));
    }
}
