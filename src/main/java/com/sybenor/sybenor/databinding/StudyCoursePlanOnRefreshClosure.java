/*
 * Lets an around advice resume forwardRefresh from a three-slot array: the RefreshListener, the
 * smartrefresh RefreshLayout that fired and the join point.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays forwardRefresh for
 * StudyCoursePlanFragmentBindingImpl.RefreshListener from its captured state.
 */
public class StudyCoursePlanOnRefreshClosure extends AroundClosure {

    public StudyCoursePlanOnRefreshClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The call's result, if any, is not kept, so run() returns null to the advice.
        StudyCoursePlanFragmentBindingImpl.RefreshListener.forwardRefresh((com.sybenor.sybenor.databinding.StudyCoursePlanFragmentBindingImpl.RefreshListener) state[0], (com.scwang.smartrefresh.layout.api.RefreshLayout) state[1], (JoinPoint) state[2]);
        return null;
    }
}
