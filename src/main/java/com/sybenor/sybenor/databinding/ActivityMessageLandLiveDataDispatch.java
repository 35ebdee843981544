/*
 * Wraps a four-slot argument array so that an around advice can proceed into
 * ActivityMessageLandBindingImpl.markActionStrDirty and receive its boolean result back as a
 * Boolean.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//around-closure: runs the woven method body with the captured arguments
public class ActivityMessageLandLiveDataDispatch extends AroundClosure {
    /**
     * Slot order is binding, MutableLiveData, boxed int, JoinPoint. A slot of the wrong type
     * throws ClassCastException when run casts it.
     */
    public ActivityMessageLandLiveDataDispatch(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        return Conversions.booleanObject(ActivityMessageLandBindingImpl.markActionStrDirty((ActivityMessageLandBindingImpl) state[0], (MutableLiveData) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
