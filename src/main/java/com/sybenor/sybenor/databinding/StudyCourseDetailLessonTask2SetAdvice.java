/*
 * Lets an around advice resume the setter body for the lesson task actions from a three-slot
 * array: binding, LessonTaskActions value and join point.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays setStudyCourseDetailLessonTaskItemBody for
 * StudyCourseDetailFragmentLessonTaskItem2BindingImpl from its captured state.
 */
public class StudyCourseDetailLessonTask2SetAdvice extends AroundClosure {

    public StudyCourseDetailLessonTask2SetAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Null is returned after the call. Because run() ignores its args, values passed on
        // proceed cannot replace the captured ones.
        StudyCourseDetailFragmentLessonTaskItem2BindingImpl.setStudyCourseDetailLessonTaskItemBody((StudyCourseDetailFragmentLessonTaskItem2BindingImpl) state[0], (com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions) state[1], (JoinPoint) state[2]);
        return null;
    }
}
