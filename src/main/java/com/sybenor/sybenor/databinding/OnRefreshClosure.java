/*
 * Holds a three-slot array (refresh listener, RefreshLayout, JoinPoint) and, on run, hands those
 * values to the listener's static refresh body, ignoring the args given to run.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays invokeOnRefresh for
 * MainCourseTabPhoneFragmentBindingImpl.OnRefreshListenerImpl from its captured state.
 */
public class OnRefreshClosure extends AroundClosure {

    public OnRefreshClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The RefreshLayout in slot 1 is cast to the smartrefresh API type, so any other object
        // there fails with ClassCastException.
        MainCourseTabPhoneFragmentBindingImpl.OnRefreshListenerImpl.invokeOnRefresh((com.sybenor.sybenor.databinding.MainCourseTabPhoneFragmentBindingImpl.OnRefreshListenerImpl) state[0], (com.scwang.smartrefresh.layout.api.RefreshLayout) state[1], (JoinPoint) state[2]);
        // Nothing is passed back from the refresh body, so run yields null.
        return null;
    }
}
