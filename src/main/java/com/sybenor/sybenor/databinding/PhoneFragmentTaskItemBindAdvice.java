/*
 * Hands a change on the nested task item binding to
 * MainCourseTabPhoneFragmentBindingImpl.markTaskItemBindingDirty and returns the boolean answer
 * boxed.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ around closure that runs the original intercepted method body.
public class PhoneFragmentTaskItemBindAdvice extends AroundClosure {
	public PhoneFragmentTaskItemBindAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] state) {
		Object[] state1 = this.state;
		// Slot 1 is cast to MainCourseTabPhoneFragmentTaskItemBinding; slot 2 is unboxed to int
		// and slot 3 is the JoinPoint.
		boolean result = MainCourseTabPhoneFragmentBindingImpl.markTaskItemBindingDirty((MainCourseTabPhoneFragmentBindingImpl)
				state1[0], (MainCourseTabPhoneFragmentTaskItemBinding) state1[1], Conversions.intValue(state1[2]), (org.aspectj.lang.JoinPoint) state1[3]);
		return Conversions.booleanObject(result);
	}
}
