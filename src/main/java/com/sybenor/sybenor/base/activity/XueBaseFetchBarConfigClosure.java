/*
 * Around closure that returns XueBaseActivity.getSystemBarConfig for the activity in state[0] and
 * the join point in state[1]; a null config passes back unchanged.
 */
package com.sybenor.sybenor.base.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class XueBaseFetchBarConfigClosure extends AroundClosure {
    public XueBaseFetchBarConfigClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return XueBaseActivity.getSystemBarConfig((XueBaseActivity) state[0], (JoinPoint) state[1]);
    }
}
