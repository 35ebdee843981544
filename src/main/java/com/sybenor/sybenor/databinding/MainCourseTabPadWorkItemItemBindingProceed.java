/*
 * Continues an advised field-change call on `MainCourseTabPadFragmentWorkItemItemBindingImpl`. The
 * five saved state slots go to its static `onFieldChangeAdvice`, and the boolean it returns is
 * boxed.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.internal.AroundClosure;

public class MainCourseTabPadWorkItemItemBindingProceed extends AroundClosure {



    public MainCourseTabPadWorkItemItemBindingProceed(Object[] args) {
        super(args);
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MainCourseTabPadFragmentWorkItemItemBindingImpl ajc$this = (MainCourseTabPadFragmentWorkItemItemBindingImpl) state[0];
		org.aspectj.lang.JoinPoint ajc$aroundClosure = (org.aspectj.lang.JoinPoint) state[4];
		// The receiver comes from slot 0 and the `JoinPoint` from slot 4. The two `int` arguments
		// are unboxed from slots 1 and 3.
		return Conversions.booleanObject(MainCourseTabPadFragmentWorkItemItemBindingImpl.onFieldChangeAdvice(ajc$this, Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), ajc$aroundClosure));
	}
}
