/*
 * Lets AspectJ around advice resume StudyCourseRecentListFragmentBindingImpl.markIsShowEmptyDirty
 * with typed arguments taken from the captured state array, returning its boolean boxed.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure: unpacks its state and calls the woven method body. */
public class StudyCourseRecentListFragmentObserveBAspect extends AroundClosure {

    public StudyCourseRecentListFragmentObserveBAspect(Object object[]) { super(object); }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        // Slot 2 arrives boxed and is unwrapped by Conversions.intValue; the MutableLiveData cast
        // is raw, so its element type is not checked here.
        return Conversions.booleanObject(StudyCourseRecentListFragmentBindingImpl.markIsShowEmptyDirty((StudyCourseRecentListFragmentBindingImpl) state[0], (MutableLiveData) state[1],Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
