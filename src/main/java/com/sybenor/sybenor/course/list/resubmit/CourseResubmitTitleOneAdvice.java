/*
 * AspectJ around-closure for the title countdown timer's finish step: run hands the captured state
 * to the static TitleCountDownTimer.handleFinish and returns null. The closure is built with its
 * state array up front, and run relies on that array's order and types.
 */
package com.sybenor.sybenor.course.list.resubmit;

import org.aspectj.runtime.internal.AroundClosure;

public class CourseResubmitTitleOneAdvice extends AroundClosure {

    public CourseResubmitTitleOneAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state[0] must be the CourseResubmitTitleHolder.TitleCountDownTimer instance and state[1] its JoinPoint.
        // The args are ignored.
        Object state[] = this.state;
        CourseResubmitTitleHolder.TitleCountDownTimer.handleFinish(
                        (CourseResubmitTitleHolder.TitleCountDownTimer)
                        state[0],
                        (org.aspectj.lang.JoinPoint)
                                state[1]);
        return null;
    }
}
