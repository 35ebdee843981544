/*
 * Resumes a click on XueStuStudyCalendarTaskItemTaskBindingImpl.TaskClickListener for AspectJ
 * around advice, using the listener, View and JoinPoint from three captured state slots.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClickAdvice for
 * XueStuStudyCalendarTaskItemTaskBindingImpl.TaskClickListener from its captured state.
 */
public class StudyCalendarTaskItemTaskClickAdvice extends AroundClosure {

    public StudyCalendarTaskItemTaskClickAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        XueStuStudyCalendarTaskItemTaskBindingImpl.TaskClickListener.onClickAdvice((com.sybenor.sybenor.databinding.XueStuStudyCalendarTaskItemTaskBindingImpl.TaskClickListener) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        // The advice gets null back whatever the replayed body does, and run's own argument array
        // is never read.
        return null;
    }
}
