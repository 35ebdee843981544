/*
 * Continues an advised field-change call on `MainCourseTabPadFragmentWorkItemBindingImpl`. The
 * five saved state slots are handed to its static `onFieldChangeBody`, and the boolean it returns
 * is boxed.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.internal.AroundClosure;

public class MainCourseTabPadWorkItemBindingProceed extends AroundClosure {



    public MainCourseTabPadWorkItemBindingProceed(Object[] args) {
        super(args);
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MainCourseTabPadFragmentWorkItemBindingImpl ajc$this = (MainCourseTabPadFragmentWorkItemBindingImpl) state[0];
		org.aspectj.lang.JoinPoint ajc$aroundClosure = (org.aspectj.lang.JoinPoint) state[4];
		// Slots 1 and 3 are unboxed to `int`, slot 2 stays an `Object`, and slot 4 supplies the
		// `JoinPoint`.
		return Conversions.booleanObject(MainCourseTabPadFragmentWorkItemBindingImpl.onFieldChangeBody(ajc$this, Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), ajc$aroundClosure));
	}
}
