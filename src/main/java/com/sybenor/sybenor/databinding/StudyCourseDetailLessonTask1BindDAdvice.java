/*
 * Resumes onChangeFourthTaskItem1AroundBody for AspectJ around advice, reading the lesson-item
 * binding, the task-item-1 binding, a boxed int and the join point from indexes 0 to 3.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: runs the original body with the captured arguments.
public class StudyCourseDetailLessonTask1BindDAdvice extends AroundClosure {
    public StudyCourseDetailLessonTask1BindDAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // run reads only this.state, never os, and boxes the body's boolean with
        // Conversions.booleanObject.
        return org.aspectj.runtime.internal.Conversions.booleanObject(StudyCourseDetailFragmentLessonItemBindingImpl.onChangeFourthTaskItem1AroundBody((StudyCourseDetailFragmentLessonItemBindingImpl) state[0],
                (StudyCourseDetailFragmentLessonTaskItem1Binding) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]),
                (JoinPoint) state[3]));
    }
}
