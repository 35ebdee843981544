/*
 * Around closure that calls FixedViewPager.onInterceptTouchEventAdvice with the pager, MotionEvent
 * and join point from its state, and boxes the boolean result with Conversions.booleanObject
 * because run must return an Object.
 */
package com.sybenor.sybenor.widget;

import android.view.MotionEvent;

import org.aspectj.runtime.internal.AroundClosure;

public class FixedViewPagerTouchBClosure extends AroundClosure
{

    public FixedViewPagerTouchBClosure(Object[] as) {
        super(as);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return org.aspectj.runtime.internal.Conversions.booleanObject(FixedViewPager.onInterceptTouchEventAdvice((FixedViewPager) state[0], (MotionEvent) state[1], (org.aspectj.lang.JoinPoint) state[2]));
    }
}
