package com.sybenor.sybenor.widget.calendar;

import android.graphics.Canvas;

import org.aspectj.lang.c;
import org.aspectj.runtime.internal.AroundClosure;

public class YearViewDrawClosure extends AroundClosure {

    public YearViewDrawClosure(Object[] args) {
        super(args);
    }

    /**
     * Runs YearView.drawYear on the captured canvas and returns null.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        YearView.drawYear((YearView) state[0], (Canvas) state[1], (c) state[2]);
        return null;
    }
}
