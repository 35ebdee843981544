/*
 * Unpacks captured call state so the around advice on a click can carry the click out: slot 0
 * holds the listener, slot 1 the clicked view and slot 2 the join point.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClickAdvice for
 * XueStuStudyCalendarTaskItemBoxBindingImpl.OnClickListenerImpl from its captured state.
 */
public class TaskItemBoxOnClickClosure extends AroundClosure {

    public TaskItemBoxOnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        XueStuStudyCalendarTaskItemBoxBindingImpl.OnClickListenerImpl.onClickAdvice((com.sybenor.sybenor.databinding.XueStuStudyCalendarTaskItemBoxBindingImpl.OnClickListenerImpl) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        // The target returns nothing, so the advice gets null back.
        return null;
    }
}
