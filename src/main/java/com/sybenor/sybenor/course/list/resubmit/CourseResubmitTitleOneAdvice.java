package com.sybenor.sybenor.course.list.resubmit;

import org.aspectj.runtime.internal.AroundClosure;

public class CourseResubmitTitleOneAdvice extends AroundClosure {

    public CourseResubmitTitleOneAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state[0] must be the CourseResubmitTitleHolder$1 instance and state[1] its JoinPoint.
        // The args are ignored.
        Object state[] = this.state;
        CourseResubmitTitleHolder$1.handleFinish(
                        (CourseResubmitTitleHolder$1)
                        state[0],
                        (org.aspectj.lang.JoinPoint)
                                state[1]);
        return null;
    }
}
