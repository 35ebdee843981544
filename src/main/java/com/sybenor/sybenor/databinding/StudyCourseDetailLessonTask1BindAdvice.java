/*
 * Resumes onChangeFirstTaskItem1AroundBody for AspectJ around advice, passing the lesson-item
 * binding, a StudyCourseDetailFragmentLessonTaskItem1Binding, a boxed int and the join point from
 * indexes 0 to 3 of the stored array.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: runs the original body with the captured arguments.
public class StudyCourseDetailLessonTask1BindAdvice extends AroundClosure {
    public StudyCourseDetailLessonTask1BindAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The boolean result is boxed with Conversions.booleanObject so proceed can return it.
        return org.aspectj.runtime.internal.Conversions.booleanObject(StudyCourseDetailFragmentLessonItemBindingImpl.onChangeFirstTaskItem1AroundBody((StudyCourseDetailFragmentLessonItemBindingImpl) state[0],
                (StudyCourseDetailFragmentLessonTaskItem1Binding) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]),
                (JoinPoint) state[3]));
    }
}
