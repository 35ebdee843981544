/*
 * Replays the captured LiveData change dispatcher when the around advice proceeds. Its four state
 * slots hold the binding, the MutableLiveData, a boxed int and the JoinPoint.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that replays dispatchGradeChange for MineTabFragmentLandBindingImpl from its
 * captured state.
 */
public class MineTabFragmentLandGradeChangeDispatch extends AroundClosure {

    public MineTabFragmentLandGradeChangeDispatch(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int in slot 2 is unboxed for the call. The boolean result is boxed again, so the
        // advice receives an Object.
        return Conversions.booleanObject(MineTabFragmentLandBindingImpl.dispatchGradeChange((MineTabFragmentLandBindingImpl) state[0], (androidx.lifecycle.MutableLiveData) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
