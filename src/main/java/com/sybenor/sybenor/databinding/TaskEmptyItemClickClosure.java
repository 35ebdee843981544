/*
 * Lets an around advice resume onClickBody from a three-slot array of listener, clicked View and
 * join point.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClickBody for XueStuTaskEmptyItemBindingImpl.OnClickListenerImpl
 * from its captured state.
 */
public class TaskEmptyItemClickClosure extends AroundClosure {

    public TaskEmptyItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The call's result, if any, is not kept, and null is returned.
        XueStuTaskEmptyItemBindingImpl.OnClickListenerImpl.onClickBody((com.sybenor.sybenor.databinding.XueStuTaskEmptyItemBindingImpl.OnClickListenerImpl) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
