/*
 * Resumes the static getLessonTaskActionsAroundBody of
 * StudyCourseDetailFragmentLessonTaskItem2Binding for AspectJ around advice, with the binding at
 * index 0 and the join point at index 1.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: runs the original body with the captured arguments.
public class StudyCourseDetailLessonTask2StaticAdvice extends AroundClosure {
    public StudyCourseDetailLessonTask2StaticAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Whatever the body returns is passed straight back.
        return StudyCourseDetailFragmentLessonTaskItem2Binding.getLessonTaskActionsAroundBody((StudyCourseDetailFragmentLessonTaskItem2Binding) state[0],
                (JoinPoint) state[1]);
    }
}
