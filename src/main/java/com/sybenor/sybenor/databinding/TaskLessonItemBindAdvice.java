/*
 * AspectJ around-closure whose run passes a captured binding, StudyCourseTaskLessonItem and
 * JoinPoint to the static XueStuTaskLessonItemBindingImpl.setLessonItemImpl.
 */
package com.sybenor.sybenor.databinding;

import com.sybenor.sybenor.study.viewmodel.StudyCourseTaskFragmentViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TaskLessonItemBindAdvice extends AroundClosure {

    public TaskLessonItemBindAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state holds binding, lesson item and JoinPoint at indexes 0 to 2; args is ignored, and
        // run returns null after the setter call.
        Object[] state = this.state;
        XueStuTaskLessonItemBindingImpl binding = (XueStuTaskLessonItemBindingImpl)state[0];
        StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem lessonItem = (StudyCourseTaskFragmentViewModel.StudyCourseTaskLessonItem)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        XueStuTaskLessonItemBindingImpl.setLessonItemImpl(binding, lessonItem, joinPoint);
        return null;
    }
}
