/*
 * Around-closure that resumes a lesson-item read by passing its captured binding and JoinPoint to
 * readLessonItem.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PlanLessonItemBindingCall extends AroundClosure {
    public PlanLessonItemBindingCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only two slots are used: the binding and the JoinPoint. readLessonItem's result is
        // returned as-is, without boxing.
        return XueStuPlanLessonItemBinding.readLessonItem((XueStuPlanLessonItemBinding)state[0], (JoinPoint)state[1]);
    }
}
