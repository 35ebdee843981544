/*
 * Lets around advice proceed into OnRefreshListenerImpl.dispatchOnRefresh of
 * StudyCourseCalendarFragmentBindingImpl with the stored listener, RefreshLayout and JoinPoint.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//around-closure: runs the woven method body with the captured arguments
public class StudyCourseCalendarFragmentRefreshDispatch extends AroundClosure {
    public StudyCourseCalendarFragmentRefreshDispatch(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        StudyCourseCalendarFragmentBindingImpl.OnRefreshListenerImpl.dispatchOnRefresh(((StudyCourseCalendarFragmentBindingImpl.OnRefreshListenerImpl) state[0]), (com.scwang.smartrefresh.layout.api.RefreshLayout) state[1], (JoinPoint) state[2]);
        // Nothing from dispatchOnRefresh is passed on; run returns null.
        return null;
    }
}
