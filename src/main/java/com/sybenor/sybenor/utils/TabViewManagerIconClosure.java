/*
 * AspectJ around closure that unpacks the state captured by TabViewManager.getTabWidgetIcon and
 * returns getTabWidgetIconBody's View, possibly null.
 */
package com.sybenor.sybenor.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TabViewManagerIconClosure extends AroundClosure {
    public TabViewManagerIconClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 holds the boxed id and is unboxed back to int here.
        return TabViewManager.getTabWidgetIconBody((com.sybenor.sybenor.utils.TabViewManager) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
    }
}
