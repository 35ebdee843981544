/*
 * Calls YearSelectLayout.setSelectCallback on the layout in state slot 0 with the
 * YearSelectCallback in slot 1 and the JoinPoint in slot 2; returns null.
 */
package com.sybenor.sybenor.widget.calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class YearSelectLayoutSelectClosure extends AroundClosure {

    public YearSelectLayoutSelectClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        YearSelectLayout.setSelectCallback((YearSelectLayout) state[0], (YearRecyclerView.YearSelectCallback) state[1], (JoinPoint) state[2]);
        return null;
    }
}
