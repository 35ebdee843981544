/*
 * Calls YearView.drawYear on the YearView in state slot 0 with the Canvas in slot 1 and the
 * JoinPoint in slot 2; returns null.
 */
package com.sybenor.sybenor.widget.calendar;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class YearViewDrawClosure extends AroundClosure {

    public YearViewDrawClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        YearView.drawYear((YearView) state[0], (Canvas) state[1], (JoinPoint) state[2]);
        return null;
    }
}
