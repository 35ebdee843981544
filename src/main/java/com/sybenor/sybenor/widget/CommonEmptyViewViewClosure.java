/*
 * Around closure that casts its state to the view, a child View and the join point, in that order,
 * and calls CommonEmptyView.bindViewAdvice, returning null.
 */
package com.sybenor.sybenor.widget;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class CommonEmptyViewViewClosure extends AroundClosure
{

    public CommonEmptyViewViewClosure(Object[] as) {
        super(as);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonEmptyView.bindViewAdvice((CommonEmptyView) state[0], (View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
