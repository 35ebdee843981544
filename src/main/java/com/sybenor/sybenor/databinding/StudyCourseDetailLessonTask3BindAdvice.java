/*
 * Resumes onChangeFirstTaskItem3AroundBody for AspectJ around advice with the lesson-item binding,
 * a StudyCourseDetailFragmentLessonTaskItem3Binding, a boxed int and the join point from indexes 0
 * to 3 of the stored array.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: runs the original body with the captured arguments.
public class StudyCourseDetailLessonTask3BindAdvice extends AroundClosure {
    public StudyCourseDetailLessonTask3BindAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Boxes the body's boolean with Conversions.booleanObject so proceed can hand back an
        // Object.
        return org.aspectj.runtime.internal.Conversions.booleanObject(StudyCourseDetailFragmentLessonItemBindingImpl.onChangeFirstTaskItem3AroundBody((StudyCourseDetailFragmentLessonItemBindingImpl) state[0],
                (StudyCourseDetailFragmentLessonTaskItem3Binding) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]),
                (JoinPoint) state[3]));
    }
}
