/*
 * Replays a setter call on the lesson-item binding: slot 0 is the binding, slot 1 a
 * StudyCoursePlanCLessonItem from the view model and slot 2 the JoinPoint; run returns null.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays setLessonItemBody for XueStuPlancLessonItemBindingImpl from its
 * captured state.
 */
public class PlancLessonItemSetClosure extends AroundClosure {

    public PlancLessonItemSetClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A null in slot 1 passes the cast unchanged and reaches setLessonItemBody as null.
        XueStuPlancLessonItemBindingImpl.setLessonItemBody((com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl) state[0], (com.sybenor.sybenor.study.viewmodel.StudyCoursePlanCFragmentViewModel.StudyCoursePlanCLessonItem) state[1], (JoinPoint) state[2]);
        return null;
    }
}
