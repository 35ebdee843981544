package com.sybenor.sybenor.widget.calendar;

import org.aspectj.b.a.e;
import org.aspectj.lang.c;
import org.aspectj.runtime.internal.AroundClosure;

public class YearSelectLayoutRangeClosure extends AroundClosure {

    public YearSelectLayoutRangeClosure(Object[] args) {
        super(args);
    }

    /**
     * Runs YearSelectLayout.setRange; the two range values sit at indexes 1 and 2.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        YearSelectLayout.setRange((YearSelectLayout) state[0], e.a(state[1]), e.a(state[2]), (c) state[3]);
        return null;
    }
}
