/*
 * AspectJ around-closure that keeps a join point's captured values and, in run, forwards them to
 * the static XueStuPlancLessonTaskItem2BindingImpl.adviseFieldChange, boxing the boolean it
 * returns.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PlancLessonTaskItem2ValueAdvice extends AroundClosure {

    public PlancLessonTaskItem2ValueAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Only state is read, never args; its order binding, int, Object, int, JoinPoint must
        // match the array the creator built or a cast fails.
        Object[] state = this.state;
        XueStuPlancLessonTaskItem2BindingImpl binding = (XueStuPlancLessonTaskItem2BindingImpl)state[0];
        int localFieldId = Conversions.intValue(state[1]);
        Object object = state[2];
        int fieldId = Conversions.intValue(state[3]);
        JoinPoint joinPoint = (JoinPoint)state[4];
        return Conversions.booleanObject(XueStuPlancLessonTaskItem2BindingImpl.adviseFieldChange(binding, localFieldId, object, fieldId, joinPoint));
    }
}
