/*
 * Lets AspectJ around advice resume VisitorCourseFragmentBindingImpl.markLoadingDirty, casting the
 * binding, MutableLiveData, boxed int and JoinPoint back out of the captured state array.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure: unpacks its state and calls the woven method body. */
public class VisitorCourseFragmentObserveAAspect extends AroundClosure {

    public VisitorCourseFragmentObserveAAspect(Object object[]) { super(object); }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        // The boolean result is boxed by Conversions.booleanObject since run must return an
        // Object.
        return Conversions.booleanObject(VisitorCourseFragmentBindingImpl.markLoadingDirty((VisitorCourseFragmentBindingImpl) state[0], (MutableLiveData) state[1],Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
