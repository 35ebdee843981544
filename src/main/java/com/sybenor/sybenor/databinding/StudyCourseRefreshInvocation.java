/*
 * Lets an around advice resume onRefreshBody from a three-slot array: the refresh listener, the
 * smartrefresh RefreshLayout and the join point.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onRefreshBody for
 * StudyCourseFragmentBindingImpl.OnRefreshListenerImpl from its captured state.
 */
public class StudyCourseRefreshInvocation extends AroundClosure {

    public StudyCourseRefreshInvocation(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The call's result, if any, is dropped and null is returned. The args passed to run() are
        // not read.
        StudyCourseFragmentBindingImpl.OnRefreshListenerImpl.onRefreshBody((com.sybenor.sybenor.databinding.StudyCourseFragmentBindingImpl.OnRefreshListenerImpl) state[0], (com.scwang.smartrefresh.layout.api.RefreshLayout) state[1], (JoinPoint) state[2]);
        return null;
    }
}
