/*
 * Lets around advice proceed into MonthView.attachView with the MonthView, the View and the
 * JoinPoint from state, returning null because the call yields nothing.
 */
package com.sybenor.sybenor.widget.calendar;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonthViewAttachViewClosure extends AroundClosure {
    public MonthViewAttachViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MonthView.attachView((MonthView) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
