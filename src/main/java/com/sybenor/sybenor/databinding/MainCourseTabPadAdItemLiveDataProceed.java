/*
 * Continues an advised LiveData-change call on `MainCourseTabPadFragmentAdItemBindingImpl`. The
 * four state slots feed `onChangeMainCourseTabAdItemMCurPositionAspect`, and its boolean result is
 * boxed as an `Object`.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.internal.AroundClosure;

public class MainCourseTabPadAdItemLiveDataProceed extends AroundClosure {



    public MainCourseTabPadAdItemLiveDataProceed(Object[] args) {
        super(args);
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MainCourseTabPadFragmentAdItemBindingImpl ajc$this = (MainCourseTabPadFragmentAdItemBindingImpl) state[0];
		MutableLiveData ajc$aspectInstance = (MutableLiveData) state[1];
		org.aspectj.lang.JoinPoint ajc$aroundClosure = (org.aspectj.lang.JoinPoint) state[3];
		// Slot 2 is unboxed to `int`. For state `{binding, liveData, Integer 0, joinPoint}`, the
		// method receives 0 as its third argument.
		return Conversions.booleanObject(MainCourseTabPadFragmentAdItemBindingImpl.onChangeMainCourseTabAdItemMCurPositionAspect(ajc$this, ajc$aspectInstance, Conversions.intValue(state[2]), ajc$aroundClosure));
	}
}
