/*
 * Lets AspectJ around advice resume
 * StudyCourseTaskFragmentBindingImpl.OnRefreshListenerImpl.dispatchOnRefresh, casting the
 * listener, RefreshLayout and JoinPoint out of the captured state array.
 */
package com.sybenor.sybenor.databinding;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure: unpacks its state and calls the woven method body. */
public class StudyCourseTaskFragmentRefreshAspect extends AroundClosure {

    public StudyCourseTaskFragmentRefreshAspect(Object object[]) { super(object); }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        StudyCourseTaskFragmentBindingImpl.OnRefreshListenerImpl.dispatchOnRefresh((StudyCourseTaskFragmentBindingImpl.OnRefreshListenerImpl) state[0], (RefreshLayout) state[1], (JoinPoint) state[2]);
        // No value from the refresh dispatch is passed on, so the advice receives null.
        return null;
    }
}
