/*
 * Closure for TitleCountDownTimer.onTick: state holds the timer, the boxed remaining ms and the
 * join point, and run unboxes the ms with Conversions.longValue before calling handleTick.
 */
package com.sybenor.sybenor.course.list.resubmit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TitleTickClosure extends AroundClosure {
    public TitleTickClosure(Object[] args) {
        super(args);
    }


    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CourseResubmitTitleHolder.TitleCountDownTimer.handleTick((CourseResubmitTitleHolder.TitleCountDownTimer) state[0], Conversions.longValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
