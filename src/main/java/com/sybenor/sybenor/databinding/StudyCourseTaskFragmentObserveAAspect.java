/*
 * Lets AspectJ around advice resume StudyCourseTaskFragmentBindingImpl.markIsRefreshingDirty,
 * casting the binding, MutableLiveData, boxed int and JoinPoint back out of the captured state
 * array.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure: unpacks its state and calls the woven method body. */
public class StudyCourseTaskFragmentObserveAAspect extends AroundClosure {

    public StudyCourseTaskFragmentObserveAAspect(Object object[]) { super(object); }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        // The boolean result is boxed because run must return an Object to the advice.
        return Conversions.booleanObject(StudyCourseTaskFragmentBindingImpl.markIsRefreshingDirty((StudyCourseTaskFragmentBindingImpl) state[0], (MutableLiveData) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
