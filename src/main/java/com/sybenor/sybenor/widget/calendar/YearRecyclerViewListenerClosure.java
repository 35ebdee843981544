package com.sybenor.sybenor.widget.calendar;

import org.aspectj.b.a.e;
import org.aspectj.lang.c;
import org.aspectj.runtime.internal.AroundClosure;

public class YearRecyclerViewListenerClosure extends AroundClosure {

    public YearRecyclerViewListenerClosure(Object[] args) {
        super(args);
    }

    /**
     * Runs YearRecyclerView$1.onChange; index 2 goes through e.b, while index 1 goes through e.a.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        YearRecyclerView$1.onChange((YearRecyclerView$1) state[0], e.a(state[1]), e.b(state[2]), (c) state[3]);
        return null;
    }
}
