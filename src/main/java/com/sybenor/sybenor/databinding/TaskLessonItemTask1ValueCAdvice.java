/*
 * AspectJ around-closure whose run hands four captured values to the static
 * XueStuTaskLessonItemBindingImpl.markTaskLayout5Dirty, boxing the boolean result.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TaskLessonItemTask1ValueCAdvice extends AroundClosure {

    public TaskLessonItemTask1ValueCAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // For example state {binding, item, 9, jp} produces markTaskLayout5Dirty(binding, item, 9,
        // jp); args never enters.
        Object[] state = this.state;
        XueStuTaskLessonItemBindingImpl binding = (XueStuTaskLessonItemBindingImpl)state[0];
        XueStuTaskLessonTaskItem1Binding taskItem = (XueStuTaskLessonTaskItem1Binding)state[1];
        int fieldId = Conversions.intValue(state[2]);
        JoinPoint joinPoint = (JoinPoint)state[3];
        return Conversions.booleanObject(XueStuTaskLessonItemBindingImpl.markTaskLayout5Dirty(binding, taskItem, fieldId, joinPoint));
    }
}
