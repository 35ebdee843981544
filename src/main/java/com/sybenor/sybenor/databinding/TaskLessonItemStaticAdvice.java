/*
 * AspectJ around-closure whose run returns whatever the static
 * XueStuTaskLessonItemBinding.readLessonItem yields for the captured binding and JoinPoint.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TaskLessonItemStaticAdvice extends AroundClosure {

    public TaskLessonItemStaticAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Two entries only, binding then JoinPoint; the result is returned as is, with no boxing
        // step.
        Object[] state = this.state;
        XueStuTaskLessonItemBinding binding = (XueStuTaskLessonItemBinding)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];
        return XueStuTaskLessonItemBinding.readLessonItem(binding, joinPoint);
    }
}
