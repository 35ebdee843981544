/*
 * Replays the captured item-setter body when the around advice proceeds. State slot 0 holds the
 * binding, slot 1 a LessonTaskActions value and slot 2 the JoinPoint.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays applyStudyCourseDetailLessonTaskItem_aroundBody0 for
 * StudyCourseDetailFragmentLessonTaskItem1BindingImpl from its captured state.
 */
public class LessonTaskItem1SetItemClosure extends AroundClosure {

    public LessonTaskItem1SetItemClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // These casts fix the slot order, so an array built in any other order fails here with
        // ClassCastException.
        StudyCourseDetailFragmentLessonTaskItem1BindingImpl.applyStudyCourseDetailLessonTaskItem_aroundBody0((StudyCourseDetailFragmentLessonTaskItem1BindingImpl) state[0], (com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem.LessonTaskActions) state[1], (JoinPoint) state[2]);
        // The replayed body has no result, so the advice receives null.
        return null;
    }
}
