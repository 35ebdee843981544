/*
 * Continues an advised LiveData-change call on `MainCourseTabPhoneFragmentAdItemBindingImpl`.
 * `run` passes the binding, a `MutableLiveData`, an `int` and the `JoinPoint` from state to
 * `dispatchCurPositionChange` and boxes the boolean it returns.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.internal.AroundClosure;

public class MainCourseTabPhoneAdItemLiveDataProceed extends AroundClosure {



    public MainCourseTabPhoneAdItemLiveDataProceed(Object[] args) {
        super(args);
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MainCourseTabPhoneFragmentAdItemBindingImpl ajc$this = (MainCourseTabPhoneFragmentAdItemBindingImpl) state[0];
		MutableLiveData ajc$aspectInstance = (MutableLiveData) state[1];
		org.aspectj.lang.JoinPoint ajc$aroundClosure = (org.aspectj.lang.JoinPoint) state[3];
		// Slot 2 is unboxed to `int`. For state `{binding, liveData, Integer 3, joinPoint}`, the
		// method receives 3, and its boolean comes back boxed.
		return Conversions.booleanObject(MainCourseTabPhoneFragmentAdItemBindingImpl.dispatchCurPositionChange(ajc$this, ajc$aspectInstance, Conversions.intValue(state[2]), ajc$aroundClosure));
	}
}
