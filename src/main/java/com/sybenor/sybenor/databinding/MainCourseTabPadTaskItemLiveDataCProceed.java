/*
 * Continues an advised LiveData-change call on `MainCourseTabPadFragmentTaskItemBindingImpl`.
 * `run` unpacks the binding, a `MutableLiveData`, an `int` and the `JoinPoint`, calls
 * `onChangeMainCourseTabTaskItemMData1Body`, and boxes the boolean.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.internal.AroundClosure;

public class MainCourseTabPadTaskItemLiveDataCProceed extends AroundClosure {



    public MainCourseTabPadTaskItemLiveDataCProceed(Object[] args) {
        super(args);
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MainCourseTabPadFragmentTaskItemBindingImpl ajc$this = (MainCourseTabPadFragmentTaskItemBindingImpl) state[0];
		MutableLiveData ajc$aspectInstance = (MutableLiveData) state[1];
		org.aspectj.lang.JoinPoint ajc$aroundClosure = (org.aspectj.lang.JoinPoint) state[3];
		// Slot 2 is unboxed to `int`. For state `{binding, liveData, Integer 2, joinPoint}`, the
		// method receives 2.
		return Conversions.booleanObject(MainCourseTabPadFragmentTaskItemBindingImpl.onChangeMainCourseTabTaskItemMData1Body(ajc$this, ajc$aspectInstance, Conversions.intValue(state[2]), ajc$aroundClosure));
	}
}
