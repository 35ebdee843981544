/*
 * Proceeds into MineTabFragmentLandBindingImpl.dispatchInfoChange for around advice, passing the
 * four captured values in slot order and returning the boolean result boxed.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//around-closure: runs the woven method body with the captured arguments
public class MineTabFragmentLandLiveDataDispatchC extends AroundClosure {
    /**
     * AroundClosure stores this array as its state field, and each run call reads its values back
     * from there.
     */
    public MineTabFragmentLandLiveDataDispatchC(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        return Conversions.booleanObject(MineTabFragmentLandBindingImpl.dispatchInfoChange((MineTabFragmentLandBindingImpl) state[0], (MutableLiveData) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
