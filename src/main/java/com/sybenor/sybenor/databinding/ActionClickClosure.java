/*
 * Forwards a captured click listener, clicked view and join point from its state array to the
 * listener's static click body.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClickBody for
 * StudyCourseFragmentRecentCourseItemBindingImpl.OnClickListenerImpl1 from its captured state.
 */
public class ActionClickClosure extends AroundClosure {

    public ActionClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // run ignores its args and reads the constructor's array; null is returned because the
        // click body returns nothing.
        StudyCourseFragmentRecentCourseItemBindingImpl.OnClickListenerImpl1.onClickBody((com.sybenor.sybenor.databinding.StudyCourseFragmentRecentCourseItemBindingImpl.OnClickListenerImpl1) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
