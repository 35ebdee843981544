/*
 * AspectJ around closure for the banner indicator's onDraw: run ignores its argument, reads state
 * as [indicator, canvas, join point], calls proceedOnDraw with them and returns null because
 * onDraw is void.
 */
package com.sybenor.sybenor.study.view;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarBannerDrawAction extends AroundClosure {

    @Override
    public Object run(Object[] objs) {
        Object[] state = this.state;
        StudyCourseCalendarBannerIndicator.proceedOnDraw((StudyCourseCalendarBannerIndicator) state[0], (Canvas) state[1], (JoinPoint) state[2]);
        return null;
    }

    public CalendarBannerDrawAction(Object[] state) {
        super(state);
    }
}
