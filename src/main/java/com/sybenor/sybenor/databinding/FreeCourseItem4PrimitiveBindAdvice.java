/*
 * Forwards a field-change call to
 * MainCourseTabPhoneFragmentFreeCourseItem4BindingImpl.dispatchFieldChange from the captured array
 * and wraps the boolean it returns.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ around closure that runs the original intercepted method body.
public class FreeCourseItem4PrimitiveBindAdvice extends AroundClosure {
	public FreeCourseItem4PrimitiveBindAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] state) {
		Object[] state1 = this.state;
		// Five slots are read: binding, boxed int, untyped object, boxed int, JoinPoint; only
		// slots 1 and 3 are converted to int.
		boolean result = MainCourseTabPhoneFragmentFreeCourseItem4BindingImpl.dispatchFieldChange((MainCourseTabPhoneFragmentFreeCourseItem4BindingImpl)
						state1[0], Conversions.intValue(state1[1]), state1[2], Conversions.intValue(state1[3]), (org.aspectj.lang.JoinPoint) state1[4]);
		return Conversions.booleanObject(result);
	}
}
