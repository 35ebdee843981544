/*
 * Lets AspectJ around advice resume
 * StudyCourseRecentListFragmentBindingImpl.markIsRefreshingDirty, rebuilding its four arguments
 * from the captured state array and boxing the boolean it returns.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure: unpacks its state and calls the woven method body. */
public class StudyCourseRecentListFragmentObserveCAspect extends AroundClosure {

    public StudyCourseRecentListFragmentObserveCAspect(Object object[]) { super(object); }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        // Expected slots are binding, MutableLiveData, boxed int, JoinPoint; a different packing
        // order fails with ClassCastException.
        return Conversions.booleanObject(StudyCourseRecentListFragmentBindingImpl.markIsRefreshingDirty((StudyCourseRecentListFragmentBindingImpl) state[0], (MutableLiveData) state[1], Conversions.intValue(state[2]),(JoinPoint) state[3]));
    }
}
