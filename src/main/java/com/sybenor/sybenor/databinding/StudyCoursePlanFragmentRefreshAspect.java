/*
 * Lets AspectJ around advice resume
 * StudyCoursePlancFragmentBindingImpl.OnLoadMoreListenerImpl.dispatchLoadMore, casting the
 * listener, RefreshLayout and JoinPoint back out of the captured state array.
 */
package com.sybenor.sybenor.databinding;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure: unpacks its state and calls the woven method body. */
public class StudyCoursePlanFragmentRefreshAspect extends AroundClosure {

    public StudyCoursePlanFragmentRefreshAspect(Object object[]) { super(object); }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        // Casts rely on slot order listener, layout, join point; nothing is returned from the
        // call, so run yields null.
        StudyCoursePlancFragmentBindingImpl.OnLoadMoreListenerImpl.dispatchLoadMore((StudyCoursePlancFragmentBindingImpl.OnLoadMoreListenerImpl) state[0], (RefreshLayout) state[1], (JoinPoint) state[2]);
        return null;
    }
}
