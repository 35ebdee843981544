/*
 * Forwards to YearRecyclerView$1.onChange: slot 0 is the receiver, slot 1 is unboxed to an int,
 * slot 2 to a long, and slot 3 holds the JoinPoint.
 */
package com.sybenor.sybenor.widget.calendar;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class YearRecyclerViewListenerClosure extends AroundClosure {

    public YearRecyclerViewListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        YearRecyclerView$1.onChange((YearRecyclerView$1) state[0], Conversions.intValue(state[1]), Conversions.longValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
