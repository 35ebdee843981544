/*
 * Holds one applyTaskLayout3Change call of XueStuCalendarLessonItemBindingImpl so around advice
 * can resume it; run forwards it and boxes the boolean result.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that replays applyTaskLayout3Change for XueStuCalendarLessonItemBindingImpl from
 * its captured state.
 */
public class XueStuCalendarLessonItemTaskLayout3Invoker extends AroundClosure {

    public XueStuCalendarLessonItemTaskLayout3Invoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The child is cast to XueStuCalendarLessonTaskItem1Binding; the state order is parent,
        // child, int, JoinPoint, and the args passed to run are ignored.
        return Conversions.booleanObject(XueStuCalendarLessonItemBindingImpl.applyTaskLayout3Change((XueStuCalendarLessonItemBindingImpl) state[0], (XueStuCalendarLessonTaskItem1Binding) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
