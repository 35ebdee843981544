/*
 * Resumes onChangeSecondTaskItem1AroundBody for AspectJ around advice. The stored array must carry
 * the lesson-item binding, the task-item-1 binding, a boxed int and the join point in that order.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: runs the original body with the captured arguments.
public class StudyCourseDetailLessonTask1BindBAdvice extends AroundClosure {
    public StudyCourseDetailLessonTask1BindBAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The int is unboxed with Conversions.intValue and the body's boolean is boxed for return;
        // the os argument is not consulted.
        return org.aspectj.runtime.internal.Conversions.booleanObject(StudyCourseDetailFragmentLessonItemBindingImpl.onChangeSecondTaskItem1AroundBody((StudyCourseDetailFragmentLessonItemBindingImpl) state[0],
                (StudyCourseDetailFragmentLessonTaskItem1Binding) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]),
                (JoinPoint) state[3]));
    }
}
