/*
 * AspectJ around-closure whose run passes a captured binding, task item binding, int and JoinPoint
 * to the static XueStuTaskLessonItemBindingImpl.markTaskLayoutNoteDirty, boxing its boolean.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TaskLessonItemTask1AValueAdvice extends AroundClosure {

    public TaskLessonItemTask1AValueAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state has four entries here, not five: binding, XueStuTaskLessonTaskItem1Binding, boxed
        // int, JoinPoint; args is ignored.
        Object[] state = this.state;
        XueStuTaskLessonItemBindingImpl binding = (XueStuTaskLessonItemBindingImpl)state[0];
        XueStuTaskLessonTaskItem1Binding taskItem = (XueStuTaskLessonTaskItem1Binding)state[1];
        int fieldId = Conversions.intValue(state[2]);
        JoinPoint joinPoint = (JoinPoint)state[3];
        return Conversions.booleanObject(XueStuTaskLessonItemBindingImpl.markTaskLayoutNoteDirty(binding, taskItem, fieldId, joinPoint));
    }
}
