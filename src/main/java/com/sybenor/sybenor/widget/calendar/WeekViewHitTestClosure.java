/*
 * Calls WeekView.hitTest on the WeekView in state slot 0 with the View in slot 1 and the JoinPoint
 * in slot 2, returning the result through e.a.
 */
package com.sybenor.sybenor.widget.calendar;

import android.view.View;

import org.aspectj.b.a.e;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WeekViewHitTestClosure extends AroundClosure {

    public WeekViewHitTestClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return e.a(WeekView.hitTest((WeekView) state[0], (View) state[1], (JoinPoint) state[2]));
    }
}
