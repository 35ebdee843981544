/*
 * Lets the around advice carry out a pull-to-refresh callback from captured state: the listener at
 * slot 0, the RefreshLayout at slot 1 and the join point at slot 2.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays ajc$inlineAccessMethod$com_sybenor_sybenor_databinding_VisitorCourse
 * FragmentBindingImpl$OnRefreshListenerImpl$com_sybenor_sybenor_visitor_viewmodel_VisitorCourseVie
 * wModel$onRefresh for VisitorCourseFragmentBindingImpl.OnRefreshListenerImpl from its captured
 * state.
 */
public class VisitorCourseRefreshClosure extends AroundClosure {

    public VisitorCourseRefreshClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The target is static, so the listener goes in as its first argument instead of being the
        // receiver.
        VisitorCourseFragmentBindingImpl.OnRefreshListenerImpl.ajc$inlineAccessMethod$com_sybenor_sybenor_databinding_VisitorCourseFragmentBindingImpl$OnRefreshListenerImpl$com_sybenor_sybenor_visitor_viewmodel_VisitorCourseViewModel$onRefresh((com.sybenor.sybenor.databinding.VisitorCourseFragmentBindingImpl.OnRefreshListenerImpl) state[0], (com.scwang.smartrefresh.layout.api.RefreshLayout) state[1], (JoinPoint) state[2]);
        // The callback returns nothing, so the advice gets null.
        return null;
    }
}
