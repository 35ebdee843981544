/*
 * Resumes the static getLessonTaskActionsAroundBody of
 * StudyCourseDetailFragmentLessonTaskItem1Binding for AspectJ around advice, with the binding at
 * index 0 and the join point at index 1.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: runs the original body with the captured arguments.
public class StudyCourseDetailLessonTask1StaticAdvice extends AroundClosure {
    public StudyCourseDetailLessonTask1StaticAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The result is returned unchanged, with no conversion applied.
        return StudyCourseDetailFragmentLessonTaskItem1Binding.getLessonTaskActionsAroundBody((StudyCourseDetailFragmentLessonTaskItem1Binding) state[0],
                (JoinPoint) state[1]);
    }
}
