/*
 * Holds the arguments for ActivitySearchBindingImpl.markInputTextDirty so AspectJ around advice
 * can run that method later through proceed.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class ActivitySearchBindingInvokerD extends AroundClosure {
    public ActivitySearchBindingInvokerD(Object[] state) {
        super(state);
    }
    @Override public Object run(Object[] state) {
        // Uses the array captured by the constructor and ignores the run parameter; slot order
        // must be binding, MutableLiveData, int, JoinPoint.
        Object[] closureState = this.state;
        return Conversions.booleanObject(ActivitySearchBindingImpl.markInputTextDirty((ActivitySearchBindingImpl) closureState[0], (MutableLiveData) closureState[1], Conversions.intValue(closureState[2]), (JoinPoint) closureState[3]));
    }
}
