/*
 * Continues an advised field-change call on `MainCourseTabPadFragmentBindingImpl`. The five saved
 * state slots are passed to its static `dispatchFieldChange`, whose boolean result is boxed.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.internal.AroundClosure;

public class MainCourseTabPadBindingProceed extends AroundClosure {



    public MainCourseTabPadBindingProceed(Object[] args) {
        super(args);
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MainCourseTabPadFragmentBindingImpl ajc$this = (MainCourseTabPadFragmentBindingImpl) state[0];
		org.aspectj.lang.JoinPoint ajc$aroundClosure = (org.aspectj.lang.JoinPoint) state[4];
		// Slots 1 and 3 become `int` arguments, and slot 2 is passed through uncast.
		return Conversions.booleanObject(MainCourseTabPadFragmentBindingImpl.dispatchFieldChange(ajc$this, Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), ajc$aroundClosure));
	}
}
