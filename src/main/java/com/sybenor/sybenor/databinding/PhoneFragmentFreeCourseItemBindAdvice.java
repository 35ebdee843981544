/*
 * Hands a change on the nested free-course item binding to
 * MainCourseTabPhoneFragmentBindingImpl.markFreeCourseItemBindingDirty and returns the boolean
 * answer boxed.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ around closure that runs the original intercepted method body.
public class PhoneFragmentFreeCourseItemBindAdvice extends AroundClosure {
	public PhoneFragmentFreeCourseItemBindAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] state) {
		Object[] state1 = this.state;
		// Slot 1 is cast to MainCourseTabPhoneFragmentFreeCourseItemBinding, so the array must
		// carry that nested binding there and not a LiveData.
		boolean result = MainCourseTabPhoneFragmentBindingImpl.markFreeCourseItemBindingDirty((MainCourseTabPhoneFragmentBindingImpl)
				state1[0], (MainCourseTabPhoneFragmentFreeCourseItemBinding) state1[1], Conversions.intValue(state1[2]), (org.aspectj.lang.JoinPoint) state1[3]);
		return Conversions.booleanObject(result);
	}
}
