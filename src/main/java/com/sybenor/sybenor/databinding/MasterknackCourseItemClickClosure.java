/*
 * Replays the captured click advice body when the around advice proceeds. It reads the listener,
 * the clicked View and the JoinPoint from state slots 0, 1 and 2.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClickAdvice for
 * VisitorCourseFragmentMasterknackCourseItemBindingImpl.MasterKnackClickListener from its captured
 * state.
 */
public class MasterknackCourseItemClickClosure extends AroundClosure {

    public MasterknackCourseItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // If the state array is not in this exact order, these casts throw ClassCastException
        // before onClickAdvice runs.
        VisitorCourseFragmentMasterknackCourseItemBindingImpl.MasterKnackClickListener.onClickAdvice((com.sybenor.sybenor.databinding.VisitorCourseFragmentMasterknackCourseItemBindingImpl.MasterKnackClickListener) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        // The replayed body is void, so the advice gets null back.
        return null;
    }
}
