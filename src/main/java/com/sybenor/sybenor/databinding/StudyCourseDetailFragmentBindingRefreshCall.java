/*
 * Resumes onRefresh_aroundBody9 for OnRefreshListenerImpl on behalf of AspectJ around advice,
 * taking the listener, a SmartRefreshLayout RefreshLayout and the JoinPoint from captured state.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onRefresh_aroundBody9 for
 * StudyCourseDetailFragmentBindingImpl.OnRefreshListenerImpl from its captured state.
 */
public class StudyCourseDetailFragmentBindingRefreshCall extends AroundClosure {

    public StudyCourseDetailFragmentBindingRefreshCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StudyCourseDetailFragmentBindingImpl.OnRefreshListenerImpl.onRefresh_aroundBody9((com.sybenor.sybenor.databinding.StudyCourseDetailFragmentBindingImpl.OnRefreshListenerImpl) state[0], (com.scwang.smartrefresh.layout.api.RefreshLayout) state[1], (JoinPoint) state[2]);
        // The advice always receives null; slot 1 must implement RefreshLayout or the cast fails
        // with ClassCastException.
        return null;
    }
}
