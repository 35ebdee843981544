/*
 * Holds the listener, the View and the JoinPoint in that order and, on run, passes them to
 * onClickAdvice of the plan task item listener, then returns null.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClickAdvice for
 * XueStuStudyPlanTaskItemTaskBindingImpl.OnClickListenerImpl from its captured state.
 */
public class PlanTaskItemTaskClickClosure extends AroundClosure {

    public PlanTaskItemTaskClickClosure(Object[] state) {
        super(state);
    }

    /**
     * args is unused, and the casts happen only here, so a wrongly ordered array fails on the
     * first run.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        XueStuStudyPlanTaskItemTaskBindingImpl.OnClickListenerImpl.onClickAdvice((com.sybenor.sybenor.databinding.XueStuStudyPlanTaskItemTaskBindingImpl.OnClickListenerImpl) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
