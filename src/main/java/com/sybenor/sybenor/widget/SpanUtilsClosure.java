/*
 * Around closure that passes the SpanUtils and String from its state, plus the join point, to
 * SpanUtils.setSpanAdvice and returns that result unchanged.
 */
package com.sybenor.sybenor.widget;

import org.aspectj.runtime.internal.AroundClosure;

public class SpanUtilsClosure extends AroundClosure
{

    public SpanUtilsClosure(Object[] as) {
        super(as);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return SpanUtils.setSpanAdvice((SpanUtils) state[0], (String) state[1], (org.aspectj.lang.JoinPoint) state[2]);
    }
}
