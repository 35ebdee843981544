/*
 * Lets around advice continue into MineTabFragmentLandBindingImpl.dispatchGradeChange with the
 * binding, MutableLiveData, int and JoinPoint held in state, boxing the boolean that comes back.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//around-closure: runs the woven method body with the captured arguments
public class MineTabFragmentLandLiveDataDispatch extends AroundClosure {
    public MineTabFragmentLandLiveDataDispatch(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        // The MutableLiveData cast is raw, so the type of value the LiveData holds is not checked
        // here.
        return Conversions.booleanObject(MineTabFragmentLandBindingImpl.dispatchGradeChange((MineTabFragmentLandBindingImpl) state[0], (MutableLiveData) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
