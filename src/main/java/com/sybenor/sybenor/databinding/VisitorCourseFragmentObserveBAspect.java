/*
 * Lets AspectJ around advice resume VisitorCourseFragmentBindingImpl.markEmptyDirty, rebuilding
 * its four arguments from the captured state array and boxing the boolean it returns.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure: unpacks its state and calls the woven method body. */
public class VisitorCourseFragmentObserveBAspect extends AroundClosure {

    public VisitorCourseFragmentObserveBAspect(Object object[]) { super(object); }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        // Slot 2 is a boxed number unwrapped by Conversions.intValue; a wrong slot order fails
        // with ClassCastException.
        return Conversions.booleanObject(VisitorCourseFragmentBindingImpl.markEmptyDirty((VisitorCourseFragmentBindingImpl) state[0], (MutableLiveData) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
