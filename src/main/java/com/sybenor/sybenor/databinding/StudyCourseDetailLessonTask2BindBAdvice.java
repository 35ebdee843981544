/*
 * Resumes onChangeSecondTaskItem2AroundBody for AspectJ around advice. The stored array holds the
 * lesson-item binding, the task-item-2 binding, a boxed int and the join point in that order.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: runs the original body with the captured arguments.
public class StudyCourseDetailLessonTask2BindBAdvice extends AroundClosure {
    public StudyCourseDetailLessonTask2BindBAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // A misordered array fails at these casts with ClassCastException; the boolean result is
        // boxed for return.
        return org.aspectj.runtime.internal.Conversions.booleanObject(StudyCourseDetailFragmentLessonItemBindingImpl.onChangeSecondTaskItem2AroundBody((StudyCourseDetailFragmentLessonItemBindingImpl) state[0],
                (StudyCourseDetailFragmentLessonTaskItem2Binding) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]),
                (JoinPoint) state[3]));
    }
}
