package com.sybenor.sybenor.widget.calendar;

import org.aspectj.b.a.e;
import org.aspectj.lang.c;
import org.aspectj.runtime.internal.AroundClosure;

public class YearRecyclerViewScrollClosure extends AroundClosure {

    public YearRecyclerViewScrollClosure(Object[] args) {
        super(args);
    }

    /**
     * Runs YearRecyclerView.scrollTo; indexes 1 and 2 are passed in their captured order.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        YearRecyclerView.scrollTo((YearRecyclerView) state[0], e.a(state[1]), e.a(state[2]), (c) state[3]);
        return null;
    }
}
