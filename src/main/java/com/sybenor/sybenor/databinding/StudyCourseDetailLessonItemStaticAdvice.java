/*
 * Resumes the static getLessonItemAroundBody for AspectJ around advice, passing the binding at
 * index 0 and the join point at index 1 of the stored array.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: runs the original body with the captured arguments.
public class StudyCourseDetailLessonItemStaticAdvice extends AroundClosure {
    public StudyCourseDetailLessonItemStaticAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The body's result is returned as is, with no boxing step.
        return StudyCourseDetailFragmentLessonItemBinding.getLessonItemAroundBody((StudyCourseDetailFragmentLessonItemBinding) state[0],
                (JoinPoint) state[1]);
    }
}
