/*
 * Continues an advised LiveData-change call on `MainCourseTabPadFragmentWorkItemBindingImpl`.
 * `run` unpacks the binding, a `MutableLiveData`, an `int` and the `JoinPoint`, calls
 * `onChangeMainCourseTabWorkItemMTitleBody`, and boxes its boolean.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.internal.AroundClosure;

public class MainCourseTabPadWorkItemLiveDataProceed extends AroundClosure {



    public MainCourseTabPadWorkItemLiveDataProceed(Object[] args) {
        super(args);
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MainCourseTabPadFragmentWorkItemBindingImpl ajc$this = (MainCourseTabPadFragmentWorkItemBindingImpl) state[0];
		MutableLiveData ajc$aspectInstance = (MutableLiveData) state[1];
		org.aspectj.lang.JoinPoint ajc$aroundClosure = (org.aspectj.lang.JoinPoint) state[3];
		// Slot 2 is unboxed to `int`. For state `{binding, liveData, Integer 1, joinPoint}`, the
		// method receives 1 as its third argument.
		return Conversions.booleanObject(MainCourseTabPadFragmentWorkItemBindingImpl.onChangeMainCourseTabWorkItemMTitleBody(ajc$this, ajc$aspectInstance, Conversions.intValue(state[2]), ajc$aroundClosure));
	}
}
