/*
 * Around-closure that, when run, reads the binding, two ints stored boxed, an Object and a
 * JoinPoint from state slots 0 to 4 and passes them to
 * XueStuTaskLessonTaskItem2BindingImpl.onFieldChangeBody.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class XueStuTaskLessonTaskItem2BindingImplClosure extends AroundClosure {
    public XueStuTaskLessonTaskItem2BindingImplClosure(Object[] data) {
        super(data);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        XueStuTaskLessonTaskItem2BindingImpl xueStuTaskLessonTaskItem2BindingImpl = (XueStuTaskLessonTaskItem2BindingImpl) state[0];
        int intValue = Conversions.intValue(state[1]);
        Object obj = state[2];
        int intValue2 = Conversions.intValue(state[3]);
        JoinPoint joinPoint = (JoinPoint) state[4];
        // The returned boolean is boxed because run returns an Object.
        return Conversions.booleanObject(XueStuTaskLessonTaskItem2BindingImpl.onFieldChangeBody(xueStuTaskLessonTaskItem2BindingImpl, intValue, obj, intValue2, joinPoint));
    }
}
