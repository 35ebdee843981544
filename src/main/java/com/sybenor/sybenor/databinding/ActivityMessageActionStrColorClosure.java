/*
 * Forwards a captured binding, a MutableLiveData, a boxed int and a join point to the static color
 * dirty-marking body and boxes its result.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that replays markActionStrColorDirty for ActivityMessageBindingImpl from its
 * captured state.
 */
public class ActivityMessageActionStrColorClosure extends AroundClosure {

    public ActivityMessageActionStrColorClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[2] is unboxed with Conversions.intValue, and the boolean result is boxed back so
        // it can leave run as an Object.
        return Conversions.booleanObject(ActivityMessageBindingImpl.markActionStrColorDirty((ActivityMessageBindingImpl) state[0], (androidx.lifecycle.MutableLiveData) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
