/*
 * Defers a call to ActivitySearchBindingImpl.markShowDelDirty inside an AspectJ AroundClosure, so
 * around advice can proceed into it with arguments captured earlier.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class ActivitySearchBindingInvokerC extends AroundClosure {
    public ActivitySearchBindingInvokerC(Object[] state) {
        super(state);
    }
    @Override public Object run(Object[] state) {
        Object[] closureState = this.state;
        // Slots: 0 binding, 1 MutableLiveData, 2 boxed int, 3 JoinPoint; the boolean result is
        // boxed again for the advice.
        return Conversions.booleanObject(ActivitySearchBindingImpl.markShowDelDirty((ActivitySearchBindingImpl) closureState[0], (MutableLiveData) closureState[1], Conversions.intValue(closureState[2]), (JoinPoint) closureState[3]));
    }
}
