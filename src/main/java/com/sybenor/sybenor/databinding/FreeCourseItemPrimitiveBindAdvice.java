/*
 * Forwards a field-change call to
 * MainCourseTabPhoneFragmentFreeCourseItemBindingImpl.$onFieldChange_aroundBody0 using five
 * captured values and returns the boolean boxed.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ around closure that runs the original intercepted method body.
public class FreeCourseItemPrimitiveBindAdvice extends AroundClosure {
	public FreeCourseItemPrimitiveBindAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] state) {
		Object[] state1 = this.state;
		// Slots 1 and 3 are unboxed ints, slot 2 stays an untyped Object and slot 4 is the
		// JoinPoint; the order must match the array built for this closure.
		boolean result = MainCourseTabPhoneFragmentFreeCourseItemBindingImpl.$onFieldChange_aroundBody0((MainCourseTabPhoneFragmentFreeCourseItemBindingImpl)
				state1[0], Conversions.intValue(state1[1]), state1[2], Conversions.intValue(state1[3]), (org.aspectj.lang.JoinPoint) state1[4]);
		return Conversions.booleanObject(result);
	}
}
