/*
 * Around-closure that replays a field-change callback: run unpacks the binding, two boxed ints, an
 * Object and a JoinPoint from state slots 0 to 4 and calls
 * XueStuTaskLessonTaskItem1BindingImpl.onFieldChange_aroundBody0.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class XueStuTaskLessonTaskItem1BindingImplClosure extends AroundClosure {
    public XueStuTaskLessonTaskItem1BindingImplClosure(Object[] data) {
        super(data);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        XueStuTaskLessonTaskItem1BindingImpl xueStuTaskLessonTaskItem1BindingImpl = (XueStuTaskLessonTaskItem1BindingImpl) state[0];
        int intValue = Conversions.intValue(state[1]);
        Object obj = state[2];
        int intValue2 = Conversions.intValue(state[3]);
        JoinPoint joinPoint = (JoinPoint) state[4];
        // The primitive boolean is boxed because run must return an Object.
        return Conversions.booleanObject(XueStuTaskLessonTaskItem1BindingImpl.onFieldChange_aroundBody0(xueStuTaskLessonTaskItem1BindingImpl, intValue, obj, intValue2, joinPoint));
    }
}
