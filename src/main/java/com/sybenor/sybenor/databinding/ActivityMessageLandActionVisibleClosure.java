/*
 * Forwards a captured landscape binding, a MutableLiveData, a boxed int and a join point to its
 * static visibility dirty-marking body, boxing the result.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that replays markActionVisibleDirty for ActivityMessageLandBindingImpl from its
 * captured state.
 */
public class ActivityMessageLandActionVisibleClosure extends AroundClosure {

    public ActivityMessageLandActionVisibleClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is ignored; each entry is cast from the captured array, and the
        // boolean result is boxed to satisfy run's Object return.
        return Conversions.booleanObject(ActivityMessageLandBindingImpl.markActionVisibleDirty((ActivityMessageLandBindingImpl) state[0], (androidx.lifecycle.MutableLiveData) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
