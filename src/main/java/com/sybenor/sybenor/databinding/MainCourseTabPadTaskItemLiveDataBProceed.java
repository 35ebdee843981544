/*
 * Continues an advised LiveData-change call on `MainCourseTabPadFragmentTaskItemBindingImpl`.
 * `run` unpacks the binding, a `MutableLiveData`, an `int` and the `JoinPoint`, calls
 * `onChangeMainCourseTabTaskItemMLiveTimeColorBody`, and boxes the boolean.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.internal.AroundClosure;

public class MainCourseTabPadTaskItemLiveDataBProceed extends AroundClosure {



    public MainCourseTabPadTaskItemLiveDataBProceed(Object[] args) {
        super(args);
    }

	/**
	 * `run` ignores its `args` parameter and reads only the state stored by the constructor. The
	 * slot order `{binding, liveData, int, joinPoint}` must hold.
	 */
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MainCourseTabPadFragmentTaskItemBindingImpl ajc$this = (MainCourseTabPadFragmentTaskItemBindingImpl) state[0];
		MutableLiveData ajc$aspectInstance = (MutableLiveData) state[1];
		org.aspectj.lang.JoinPoint ajc$aroundClosure = (org.aspectj.lang.JoinPoint) state[3];
		return Conversions.booleanObject(MainCourseTabPadFragmentTaskItemBindingImpl.onChangeMainCourseTabTaskItemMLiveTimeColorBody(ajc$this, ajc$aspectInstance, Conversions.intValue(state[2]), ajc$aroundClosure));
	}
}
