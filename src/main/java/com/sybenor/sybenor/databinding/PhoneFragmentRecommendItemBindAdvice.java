/*
 * Hands a change on the nested recommend item binding to
 * MainCourseTabPhoneFragmentBindingImpl.markRecommendItemBindingDirty and returns the boolean
 * answer boxed.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ around closure that runs the original intercepted method body.
public class PhoneFragmentRecommendItemBindAdvice extends AroundClosure {
	public PhoneFragmentRecommendItemBindAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] state) {
		Object[] state1 = this.state;
		// Slot 1 must be a MainCourseTabPhoneFragmentRecommendItemBinding, slot 2 a boxed int and
		// slot 3 the JoinPoint.
		boolean result = MainCourseTabPhoneFragmentBindingImpl.markRecommendItemBindingDirty((MainCourseTabPhoneFragmentBindingImpl)
				state1[0], (MainCourseTabPhoneFragmentRecommendItemBinding) state1[1], Conversions.intValue(state1[2]), (org.aspectj.lang.JoinPoint) state1[3]);
		return Conversions.booleanObject(result);
	}
}
