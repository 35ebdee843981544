/*
 * Calls WeekView.bindChild on the WeekView in state slot 0 with the View in slot 1 and the
 * JoinPoint in slot 2; returns null.
 */
package com.sybenor.sybenor.widget.calendar;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WeekViewChildClosure extends AroundClosure {

    public WeekViewChildClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WeekView.bindChild((WeekView) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
