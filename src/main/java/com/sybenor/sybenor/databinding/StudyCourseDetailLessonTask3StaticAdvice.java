/*
 * Resumes the static getStudyCourseDetailLessonTaskItemBody of
 * StudyCourseDetailFragmentLessonTaskItem3Binding for AspectJ around advice, with the binding at
 * index 0 and the join point at index 1.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: runs the original body with the captured arguments.
public class StudyCourseDetailLessonTask3StaticAdvice extends AroundClosure {
    public StudyCourseDetailLessonTask3StaticAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The result is returned without conversion.
        return StudyCourseDetailFragmentLessonTaskItem3Binding.getStudyCourseDetailLessonTaskItemBody((StudyCourseDetailFragmentLessonTaskItem3Binding) state[0],
                (JoinPoint) state[1]);
    }
}
