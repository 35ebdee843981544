/*
 * Lets the around advice carry out a task item click from captured state: the listener in slot 0,
 * the clicked view in slot 1 and the join point in slot 2.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClickBody for
 * XueStuStudyTaskTaskItemTaskBindingImpl.OnClickListenerImpl from its captured state.
 */
public class TaskItemTaskClickClosure extends AroundClosure {

    public TaskItemTaskClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        XueStuStudyTaskTaskItemTaskBindingImpl.OnClickListenerImpl.onClickBody((com.sybenor.sybenor.databinding.XueStuStudyTaskTaskItemTaskBindingImpl.OnClickListenerImpl) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        // The click target returns nothing, so null goes back to the advice.
        return null;
    }
}
