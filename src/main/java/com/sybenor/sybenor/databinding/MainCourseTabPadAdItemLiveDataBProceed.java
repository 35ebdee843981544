/*
 * Continues an advised LiveData-change call on `MainCourseTabPadFragmentAdItemBindingImpl`. `run`
 * hands the binding, a `MutableLiveData`, an `int` and the `JoinPoint` to
 * `onChangeMainCourseTabAdItemMDataAspect` and boxes its boolean.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.internal.AroundClosure;

public class MainCourseTabPadAdItemLiveDataBProceed extends AroundClosure {



    public MainCourseTabPadAdItemLiveDataBProceed(Object[] args) {
        super(args);
    }

	/**
	 * `run` ignores its own `args` and reads only the state array captured at construction, so the
	 * slot order must match what the caller stored.
	 */
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MainCourseTabPadFragmentAdItemBindingImpl ajc$this = (MainCourseTabPadFragmentAdItemBindingImpl) state[0];
		MutableLiveData ajc$aspectInstance = (MutableLiveData) state[1];
		org.aspectj.lang.JoinPoint ajc$aroundClosure = (org.aspectj.lang.JoinPoint) state[3];
		return Conversions.booleanObject(MainCourseTabPadFragmentAdItemBindingImpl.onChangeMainCourseTabAdItemMDataAspect(ajc$this, ajc$aspectInstance, Conversions.intValue(state[2]), ajc$aroundClosure));
	}
}
