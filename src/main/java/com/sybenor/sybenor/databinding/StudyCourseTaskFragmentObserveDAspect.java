/*
 * Lets AspectJ around advice resume StudyCourseTaskFragmentBindingImpl.markIsShowLoadingDirty,
 * casting the binding, MutableLiveData, boxed int and JoinPoint back out of the captured state
 * array.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure: unpacks its state and calls the woven method body. */
public class StudyCourseTaskFragmentObserveDAspect extends AroundClosure {

    public StudyCourseTaskFragmentObserveDAspect(Object object[]) { super(object); }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        // Conversions.booleanObject wraps the primitive result so it can travel back through the
        // Object return of run.
        return Conversions.booleanObject(StudyCourseTaskFragmentBindingImpl.markIsShowLoadingDirty((StudyCourseTaskFragmentBindingImpl) state[0], (MutableLiveData) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
