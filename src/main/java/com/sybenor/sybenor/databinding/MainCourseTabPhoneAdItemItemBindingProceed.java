/*
 * Continues an advised field-change call on `MainCourseTabPhoneFragmentAdItemItemBindingImpl`. The
 * five saved state slots go to its static `dispatchFieldChange`, and the boolean it returns is
 * boxed.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.internal.AroundClosure;

public class MainCourseTabPhoneAdItemItemBindingProceed extends AroundClosure {



    public MainCourseTabPhoneAdItemItemBindingProceed(Object[] args) {
        super(args);
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MainCourseTabPhoneFragmentAdItemItemBindingImpl ajc$this = (MainCourseTabPhoneFragmentAdItemItemBindingImpl) state[0];
		org.aspectj.lang.JoinPoint ajc$aroundClosure = (org.aspectj.lang.JoinPoint) state[4];
		// The receiver comes from slot 0 and the `JoinPoint` from slot 4. The two `int` arguments
		// are unboxed from slots 1 and 3.
		return Conversions.booleanObject(MainCourseTabPhoneFragmentAdItemItemBindingImpl.dispatchFieldChange(ajc$this, Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), ajc$aroundClosure));
	}
}
