/*
 * Continues an advised LiveData-change call on `MainCourseTabPadFragmentBindingImpl`. `run` passes
 * the binding, a `MutableLiveData`, an `int` and the `JoinPoint` from state to
 * `markRefreshingChanged` and boxes the boolean.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.internal.AroundClosure;

public class MainCourseTabPadLiveDataDProceed extends AroundClosure {



    public MainCourseTabPadLiveDataDProceed(Object[] args) {
        super(args);
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MainCourseTabPadFragmentBindingImpl ajc$this = (MainCourseTabPadFragmentBindingImpl) state[0];
		MutableLiveData ajc$aspectInstance = (MutableLiveData) state[1];
		org.aspectj.lang.JoinPoint ajc$aroundClosure = (org.aspectj.lang.JoinPoint) state[3];
		// Slot 2 is unboxed to `int`, and slot 3 supplies the `JoinPoint`. A wrong type in any
		// slot throws before the call is made.
		return Conversions.booleanObject(MainCourseTabPadFragmentBindingImpl.markRefreshingChanged(ajc$this, ajc$aspectInstance, Conversions.intValue(state[2]), ajc$aroundClosure));
	}
}
