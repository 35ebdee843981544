/*
 * Lets AspectJ around advice resume
 * StudyCourseRecentListFragmentBindingImpl.OnRefreshListenerImpl.dispatchRefresh, casting the
 * listener, RefreshLayout and JoinPoint back out of the captured state array.
 */
package com.sybenor.sybenor.databinding;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure: unpacks its state and calls the woven method body. */
public class StudyCourseRecentListFragmentRefreshAspect extends AroundClosure {

    public StudyCourseRecentListFragmentRefreshAspect(Object object[]) { super(object); }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        StudyCourseRecentListFragmentBindingImpl.OnRefreshListenerImpl.dispatchRefresh((StudyCourseRecentListFragmentBindingImpl.OnRefreshListenerImpl) state[0], (RefreshLayout) state[1], (JoinPoint) state[2]);
        // Nothing from the refresh dispatch is handed on, so the advice gets null from this
        // closure.
        return null;
    }
}
