/*
 * Calls YearRecyclerView.setSelectCallback on the view in state slot 0 with the YearSelectCallback
 * in slot 1 and the JoinPoint in slot 2; returns null.
 */
package com.sybenor.sybenor.widget.calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class YearRecyclerViewSelectClosure extends AroundClosure {

    public YearRecyclerViewSelectClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        YearRecyclerView.setSelectCallback((YearRecyclerView) state[0], (YearRecyclerView.YearSelectCallback) state[1], (JoinPoint) state[2]);
        return null;
    }
}
