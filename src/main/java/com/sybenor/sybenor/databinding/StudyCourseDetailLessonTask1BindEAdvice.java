/*
 * Resumes onChangeFifthTaskItem1AroundBody for AspectJ around advice. The constructor array
 * supplies the lesson-item binding, a StudyCourseDetailFragmentLessonTaskItem1Binding, a boxed int
 * and the join point.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: runs the original body with the captured arguments.
public class StudyCourseDetailLessonTask1BindEAdvice extends AroundClosure {
    public StudyCourseDetailLessonTask1BindEAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Unboxes the int at index 2 and boxes the returned boolean, since AroundClosure.run works
        // in Objects.
        return org.aspectj.runtime.internal.Conversions.booleanObject(StudyCourseDetailFragmentLessonItemBindingImpl.onChangeFifthTaskItem1AroundBody((StudyCourseDetailFragmentLessonItemBindingImpl) state[0],
                (StudyCourseDetailFragmentLessonTaskItem1Binding) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]),
                (JoinPoint) state[3]));
    }
}
