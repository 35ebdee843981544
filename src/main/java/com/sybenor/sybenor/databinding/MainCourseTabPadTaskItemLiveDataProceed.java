/*
 * Continues an advised LiveData-change call on `MainCourseTabPadFragmentTaskItemBindingImpl`.
 * `run` unpacks the binding, a `MutableLiveData`, an `int` and the `JoinPoint`, calls
 * `onChangeMainCourseTabTaskItemMDataBody`, and boxes the boolean.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.internal.AroundClosure;

public class MainCourseTabPadTaskItemLiveDataProceed extends AroundClosure {



    public MainCourseTabPadTaskItemLiveDataProceed(Object[] args) {
        super(args);
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MainCourseTabPadFragmentTaskItemBindingImpl ajc$this = (MainCourseTabPadFragmentTaskItemBindingImpl) state[0];
		MutableLiveData ajc$aspectInstance = (MutableLiveData) state[1];
		org.aspectj.lang.JoinPoint ajc$aroundClosure = (org.aspectj.lang.JoinPoint) state[3];
		// Slot 2 is unboxed to `int` and slot 3 passes as the `JoinPoint`. A slot holding another
		// type throws before the call.
		return Conversions.booleanObject(MainCourseTabPadFragmentTaskItemBindingImpl.onChangeMainCourseTabTaskItemMDataBody(ajc$this, ajc$aspectInstance, Conversions.intValue(state[2]), ajc$aroundClosure));
	}
}
