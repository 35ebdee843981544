/*
 * Around-closure that replays fetchCouponDialogShow; its state holds only the join point, in slot
 * 0.
 */
package com.sybenor.sybenor.course.request;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClosureOneArg extends AroundClosure {
    public ClosureOneArg(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return CourseRequestManager.fetchCouponDialogShow((JoinPoint) this.state[0]);
    }
}
