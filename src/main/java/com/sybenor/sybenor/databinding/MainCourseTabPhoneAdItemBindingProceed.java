/*
 * Continues an advised field-change call on `MainCourseTabPhoneFragmentAdItemBindingImpl`. The
 * five saved state slots are handed to its static `dispatchFieldChange`, and the boolean it
 * returns is boxed.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.internal.AroundClosure;

public class MainCourseTabPhoneAdItemBindingProceed extends AroundClosure {



    public MainCourseTabPhoneAdItemBindingProceed(Object[] args) {
        super(args);
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MainCourseTabPhoneFragmentAdItemBindingImpl ajc$this = (MainCourseTabPhoneFragmentAdItemBindingImpl) state[0];
		org.aspectj.lang.JoinPoint ajc$aroundClosure = (org.aspectj.lang.JoinPoint) state[4];
		// Slots 1 and 3 are unboxed to `int`, slot 2 stays an `Object`, and slot 4 supplies the
		// `JoinPoint`.
		return Conversions.booleanObject(MainCourseTabPhoneFragmentAdItemBindingImpl.dispatchFieldChange(ajc$this, Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), ajc$aroundClosure));
	}
}
