/*
 * Lets around advice proceed into MonthView.detachView with the MonthView, the View and the
 * JoinPoint from state.
 */
package com.sybenor.sybenor.widget.calendar;

import android.view.View;

import org.aspectj.b.a.e;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonthViewDetachViewClosure extends AroundClosure {
    public MonthViewDetachViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result passes through e.a before it is returned.
        return e.a(MonthView.detachView((MonthView) state[0], (View) state[1], (JoinPoint) state[2]));
    }
}
