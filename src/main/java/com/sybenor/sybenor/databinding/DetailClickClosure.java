/*
 * Replays a click on the recent-course item's OnClickListenerImpl by handing the captured
 * listener, View and JoinPoint to its static onClickBody.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClickBody for
 * StudyCourseFragmentRecentCourseItemBindingImpl.OnClickListenerImpl from its captured state.
 */
public class DetailClickClosure extends AroundClosure {

    public DetailClickClosure(Object[] state) {
        super(state);
    }

    /**
     * Reads three slots by index and ignores args. It returns null because the result of
     * onClickBody is not forwarded.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StudyCourseFragmentRecentCourseItemBindingImpl.OnClickListenerImpl.onClickBody((com.sybenor.sybenor.databinding.StudyCourseFragmentRecentCourseItemBindingImpl.OnClickListenerImpl) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
