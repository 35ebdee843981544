/*
 * Lets AspectJ around advice resume StudyCourseTaskFragmentBindingImpl.markScrollToPositionDirty,
 * rebuilding its four arguments from the captured state array and boxing the boolean result.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure: unpacks its state and calls the woven method body. */
public class StudyCourseTaskFragmentObserveEAspect extends AroundClosure {

    public StudyCourseTaskFragmentObserveEAspect(Object object[]) { super(object); }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        // Expected slots are binding, MutableLiveData, boxed int, JoinPoint; the array must hold
        // at least four entries or indexing throws ArrayIndexOutOfBoundsException.
        return Conversions.booleanObject(StudyCourseTaskFragmentBindingImpl.markScrollToPositionDirty((StudyCourseTaskFragmentBindingImpl) state[0], (MutableLiveData) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
