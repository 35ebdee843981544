/*
 * Replays onFieldChange_aroundBody0 for the lesson task item binding from five stored slots and
 * wraps the boolean result so proceed yields an Object.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that replays onFieldChange_aroundBody0 for XueStuTaskLessonTaskItem1BindingImpl
 * from its captured state.
 */
public class FieldChangeClosure4 extends AroundClosure {

    public FieldChangeClosure4(Object[] state) {
        super(state);
    }

    /**
     * Only this.state is read, in the order receiver, int, Object, int, JoinPoint. A wrongly
     * packed array fails at a cast.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(XueStuTaskLessonTaskItem1BindingImpl.onFieldChange_aroundBody0((XueStuTaskLessonTaskItem1BindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
