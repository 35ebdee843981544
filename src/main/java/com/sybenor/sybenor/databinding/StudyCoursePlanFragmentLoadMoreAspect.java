/*
 * Lets AspectJ around advice resume
 * StudyCoursePlancFragmentBindingImpl.OnRefreshListenerImpl.dispatchRefresh, rebuilding its three
 * typed arguments from the captured state array.
 */
package com.sybenor.sybenor.databinding;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure: unpacks its state and calls the woven method body. */
public class StudyCoursePlanFragmentLoadMoreAspect extends AroundClosure {

    public StudyCoursePlanFragmentLoadMoreAspect(Object object[]) { super(object); }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        StudyCoursePlancFragmentBindingImpl.OnRefreshListenerImpl.dispatchRefresh((StudyCoursePlancFragmentBindingImpl.OnRefreshListenerImpl) state[0], (RefreshLayout) state[1], (JoinPoint) state[2]);
        // No value from the dispatch is passed on, so the advice receives null from this closure.
        return null;
    }
}
