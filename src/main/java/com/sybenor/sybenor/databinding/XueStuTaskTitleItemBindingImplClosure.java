/*
 * Around-closure that calls XueStuTaskTitleItemBindingImpl.onFieldChangeBody with the binding, two
 * ints unboxed through Conversions, an Object and a JoinPoint from state slots 0 to 4, then boxes
 * the boolean result.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class XueStuTaskTitleItemBindingImplClosure extends AroundClosure {
    public XueStuTaskTitleItemBindingImplClosure(Object[] data) {
        super(data);
    }

    /**
     * Run ignores args, and every value comes from the state captured at construction.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        XueStuTaskTitleItemBindingImpl xueStuTaskTitleItemBindingImpl = (XueStuTaskTitleItemBindingImpl) state[0];
        int intValue = Conversions.intValue(state[1]);
        Object obj = state[2];
        int intValue2 = Conversions.intValue(state[3]);
        JoinPoint joinPoint = (JoinPoint) state[4];
        return Conversions.booleanObject(XueStuTaskTitleItemBindingImpl.onFieldChangeBody(xueStuTaskTitleItemBindingImpl, intValue, obj, intValue2, joinPoint));
    }
}
