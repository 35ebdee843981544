/*
 * Has the same four-slot shape as the live-data closure beside it, but proceeds into
 * onChangeViewModelErrorPageData_aroundBody5 of MinePresonalProfileFragmentBindingImpl. The target
 * method is fixed per class, so the two closures cannot stand in for each other.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//around-closure: runs the woven method body with the captured arguments
public class MinePresonalProfileLiveDataDispatchB extends AroundClosure {
    /**
     * The array must be indexed binding, MutableLiveData, boxed int, JoinPoint. A shorter array
     * throws ArrayIndexOutOfBoundsException in run.
     */
    public MinePresonalProfileLiveDataDispatchB(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        return Conversions.booleanObject(MinePresonalProfileFragmentBindingImpl.onChangeViewModelErrorPageData_aroundBody5((MinePresonalProfileFragmentBindingImpl) state[0], (MutableLiveData) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
