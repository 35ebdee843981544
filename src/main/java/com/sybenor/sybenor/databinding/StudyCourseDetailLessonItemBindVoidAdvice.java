/*
 * Resumes setLessonItemAroundBody for AspectJ around advice with the lesson-item binding, a
 * StudyCourseDetailLessonItem and the join point from indexes 0 to 2 of the stored array.
 */
package com.sybenor.sybenor.databinding;

import com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: runs the original body with the captured arguments.
public class StudyCourseDetailLessonItemBindVoidAdvice extends AroundClosure {
    /**
     * super keeps os as the closure state that run reads by index.
     */
    public StudyCourseDetailLessonItemBindVoidAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        StudyCourseDetailFragmentLessonItemBindingImpl.setLessonItemAroundBody((StudyCourseDetailFragmentLessonItemBindingImpl) state[0],
                (StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem) state[1],
                (JoinPoint) state[2]);
        // The body is void, so null goes back to proceed.
        return null;
    }
}
