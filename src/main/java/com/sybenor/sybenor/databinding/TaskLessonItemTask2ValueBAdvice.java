/*
 * AspectJ around-closure whose run forwards four captured values to the static
 * XueStuTaskLessonItemBindingImpl.markTaskLayoutAfterClazzGameDirty and returns its boolean boxed.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TaskLessonItemTask2ValueBAdvice extends AroundClosure {

    public TaskLessonItemTask2ValueBAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state order is binding, XueStuTaskLessonTaskItem2Binding, boxed int, JoinPoint; args is
        // ignored, so only captured values reach the call.
        Object[] state = this.state;
        XueStuTaskLessonItemBindingImpl binding = (XueStuTaskLessonItemBindingImpl)state[0];
        XueStuTaskLessonTaskItem2Binding taskItem = (XueStuTaskLessonTaskItem2Binding)state[1];
        int fieldId = Conversions.intValue(state[2]);
        JoinPoint joinPoint = (JoinPoint)state[3];
        return Conversions.booleanObject(XueStuTaskLessonItemBindingImpl.markTaskLayoutAfterClazzGameDirty(binding, taskItem, fieldId, joinPoint));
    }
}
