/*
 * Around closure that calls FlowLayoutManager.isPredictiveSupported with the manager and join
 * point from its state, and returns the boolean result boxed through Conversions.booleanObject.
 */
package com.sybenor.sybenor.widget;

import org.aspectj.runtime.internal.AroundClosure;

public class FlowLayoutManagerBooleanClosure extends AroundClosure
{

    public FlowLayoutManagerBooleanClosure(Object[] as) {
        super(as);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return org.aspectj.runtime.internal.Conversions.booleanObject(FlowLayoutManager.isPredictiveSupported((FlowLayoutManager) state[0], (org.aspectj.lang.JoinPoint) state[1]));
    }
}
