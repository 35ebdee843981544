/*
 * Has the same shape as the grade closure, but proceeds into dispatchMobileChange of
 * MineTabFragmentLandBindingImpl. The class fixes which method is called; the state array does not
 * choose it.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//around-closure: runs the woven method body with the captured arguments
public class MineTabFragmentLandLiveDataDispatchB extends AroundClosure {
    public MineTabFragmentLandLiveDataDispatchB(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        // Conversions.booleanObject boxes the result because AroundClosure.run must return Object.
        return Conversions.booleanObject(MineTabFragmentLandBindingImpl.dispatchMobileChange((MineTabFragmentLandBindingImpl) state[0], (MutableLiveData) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
