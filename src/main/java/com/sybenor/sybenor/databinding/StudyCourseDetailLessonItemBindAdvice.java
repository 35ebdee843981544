/*
 * Lets an around advice resume the wrapped studyCourseDetailLessonItem call from a two-slot array
 * holding the binding and the join point, in that order.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays studyCourseDetailLessonItem for
 * StudyCourseDetailFragmentLessonItemBinding from its captured state.
 */
public class StudyCourseDetailLessonItemBindAdvice extends AroundClosure {

    public StudyCourseDetailLessonItemBindAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result is passed back unchanged, and the args given to run() are never read.
        return StudyCourseDetailFragmentLessonItemBinding.studyCourseDetailLessonItem((com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonItemBinding) state[0], (JoinPoint) state[1]);
    }
}
