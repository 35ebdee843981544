/*
 * Forwards a change on a nested MainCourseTabPhoneFragmentFreeCourseItemMoreBinding to
 * $onChangeIndicator_aroundBody4$advice of the item binding and returns its boolean boxed.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ around closure that runs the original intercepted method body.
public class FreeCourseItemMoreBindAdvice extends AroundClosure {
	public FreeCourseItemMoreBindAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] state) {
		Object[] state1 = this.state;
		// Slot 1 must be the nested More binding, not a LiveData as in the sibling closures; slot
		// 2 is a boxed int and slot 3 the JoinPoint.
		boolean result = MainCourseTabPhoneFragmentFreeCourseItemBindingImpl.$onChangeIndicator_aroundBody4$advice((MainCourseTabPhoneFragmentFreeCourseItemBindingImpl)
						state1[0], (MainCourseTabPhoneFragmentFreeCourseItemMoreBinding) state1[1], Conversions.intValue(state1[2]),
				(org.aspectj.lang.JoinPoint) state1[3]);
		return Conversions.booleanObject(result);
	}
}
