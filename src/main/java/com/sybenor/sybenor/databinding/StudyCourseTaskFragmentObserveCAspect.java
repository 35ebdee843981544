/*
 * Lets AspectJ around advice resume StudyCourseTaskFragmentBindingImpl.markIsEnableRefreshDirty
 * with typed arguments taken from the captured state array, returning its boolean boxed.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure: unpacks its state and calls the woven method body. */
public class StudyCourseTaskFragmentObserveCAspect extends AroundClosure {

    public StudyCourseTaskFragmentObserveCAspect(Object object[]) { super(object); }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        // The MutableLiveData cast is raw, so the type of the value it holds is not checked at
        // this point.
        return Conversions.booleanObject(StudyCourseTaskFragmentBindingImpl.markIsEnableRefreshDirty((StudyCourseTaskFragmentBindingImpl) state[0], (MutableLiveData) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
