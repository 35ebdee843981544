/*
 * Lets AspectJ around advice resume ActivitySearchBindingImpl.markSearchEnableDirty by turning the
 * captured state array back into typed arguments and boxing the boolean it returns.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure: unpacks its state and calls the woven method body. */
public class ActivitySearchObserveBAspect extends AroundClosure {

    public ActivitySearchObserveBAspect(Object object[]) { super(object); }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        // Slot order is binding, MutableLiveData, boxed int, JoinPoint; a mismatch with the
        // packing side fails with ClassCastException.
        return Conversions.booleanObject(ActivitySearchBindingImpl.markSearchEnableDirty((ActivitySearchBindingImpl) state[0], (MutableLiveData) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
