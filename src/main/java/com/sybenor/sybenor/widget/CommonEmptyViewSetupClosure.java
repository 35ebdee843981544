/*
 * Around closure holding the view and join point; run forwards them to CommonEmptyView.setupAdvice
 * and returns null, since there is no result to pass back.
 */
package com.sybenor.sybenor.widget;

import org.aspectj.runtime.internal.AroundClosure;

public class CommonEmptyViewSetupClosure extends AroundClosure
{

    public CommonEmptyViewSetupClosure(Object[] as) {
        super(as);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonEmptyView.setupAdvice((CommonEmptyView) state[0], (org.aspectj.lang.JoinPoint) state[1]);
        return null;
    }
}
