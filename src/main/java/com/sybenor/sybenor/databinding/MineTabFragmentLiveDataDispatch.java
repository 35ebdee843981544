/*
 * Holds the arguments of MineTabFragmentBindingImpl.onChangeMineViewModelMIsRefreshing_aroundBody3
 * so around advice can proceed into it. It then returns that method's boolean wrapped as a
 * Boolean.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//around-closure: runs the woven method body with the captured arguments
public class MineTabFragmentLiveDataDispatch extends AroundClosure {
    public MineTabFragmentLiveDataDispatch(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        // Slot 2 is unboxed with Conversions.intValue, so a null there reaches the call as 0.
        return Conversions.booleanObject(MineTabFragmentBindingImpl.onChangeMineViewModelMIsRefreshing_aroundBody3((MineTabFragmentBindingImpl) state[0], (MutableLiveData) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
