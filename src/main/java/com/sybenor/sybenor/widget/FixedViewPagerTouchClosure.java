/*
 * Around closure that calls FixedViewPager.onTouchEventAdvice with the pager, MotionEvent and join
 * point from its state, and boxes the boolean result with Conversions.booleanObject because run
 * returns Object.
 */
package com.sybenor.sybenor.widget;

import android.view.MotionEvent;

import org.aspectj.runtime.internal.AroundClosure;

public class FixedViewPagerTouchClosure extends AroundClosure
{

    public FixedViewPagerTouchClosure(Object[] as) {
        super(as);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return org.aspectj.runtime.internal.Conversions.booleanObject(FixedViewPager.onTouchEventAdvice((FixedViewPager) state[0], (MotionEvent) state[1], (org.aspectj.lang.JoinPoint) state[2]));
    }
}
