/*
 * Resumes onChangeThirdTaskItem1AroundBody for AspectJ around advice with the lesson-item binding,
 * a StudyCourseDetailFragmentLessonTaskItem1Binding, a boxed int and the join point read from the
 * stored array.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: runs the original body with the captured arguments.
public class StudyCourseDetailLessonTask1BindCAdvice extends AroundClosure {
    public StudyCourseDetailLessonTask1BindCAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Each slot is cast to the body's parameter type, so a misordered array throws
        // ClassCastException here.
        return org.aspectj.runtime.internal.Conversions.booleanObject(StudyCourseDetailFragmentLessonItemBindingImpl.onChangeThirdTaskItem1AroundBody((StudyCourseDetailFragmentLessonItemBindingImpl) state[0],
                (StudyCourseDetailFragmentLessonTaskItem1Binding) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]),
                (JoinPoint) state[3]));
    }
}
