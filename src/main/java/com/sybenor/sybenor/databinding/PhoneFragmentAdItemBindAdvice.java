/*
 * Hands a change on the nested ad item binding to
 * MainCourseTabPhoneFragmentBindingImpl.markAdItemBindingDirty and returns the boolean answer
 * boxed.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ around closure that runs the original intercepted method body.
public class PhoneFragmentAdItemBindAdvice extends AroundClosure {
	public PhoneFragmentAdItemBindAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] state) {
		Object[] state1 = this.state;
		// Slot 1 must be a MainCourseTabPhoneFragmentAdItemBinding; slot 2 is a boxed int unboxed
		// here and slot 3 the JoinPoint.
		boolean result = MainCourseTabPhoneFragmentBindingImpl.markAdItemBindingDirty((MainCourseTabPhoneFragmentBindingImpl)
				state1[0], (MainCourseTabPhoneFragmentAdItemBinding) state1[1], Conversions.intValue(state1[2]), (org.aspectj.lang.JoinPoint) state1[3]);
		return Conversions.booleanObject(result);
	}
}
