/*
 * Forwards a captured binding, a MutableLiveData, a boxed int and a join point to its static title
 * dirty-marking body and boxes the result.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that replays markTitleDirty for ActivityMessageBindingImpl from its captured
 * state.
 */
public class ActivityMessageTitleClosure extends AroundClosure {

    public ActivityMessageTitleClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only the constructor's array is read, never args; the boolean result is boxed with
        // Conversions.booleanObject for the Object return.
        return Conversions.booleanObject(ActivityMessageBindingImpl.markTitleDirty((ActivityMessageBindingImpl) state[0], (androidx.lifecycle.MutableLiveData) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
