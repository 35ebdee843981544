package com.sybenor.sybenor.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TabViewManagerIconClosure extends AroundClosure {
    public TabViewManagerIconClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Slots are read as getTabWidgetIcon packed them: manager, boxed id, joinPoint. The run
        // argument is ignored.
        Object[] state2 = this.state;
        return TabViewManager.getTabWidgetIconBody((com.sybenor.sybenor.utils.TabViewManager) state2[0], Conversions.intValue(state2[1]), (JoinPoint) state2[2]);
    }
}
