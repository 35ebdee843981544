/*
 * Continues an advised call on `MainCourseTabPadFragmentBindingImpl`. `run` passes the binding, an
 * ad-item binding, an `int` and the `JoinPoint` from four state slots to `markAdItemChanged`, then
 * boxes the result.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.internal.AroundClosure;

public class MainCourseTabPadAdItemArgProceed extends AroundClosure {



    public MainCourseTabPadAdItemArgProceed(Object[] args) {
        super(args);
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MainCourseTabPadFragmentBindingImpl ajc$this = (MainCourseTabPadFragmentBindingImpl) state[0];
		org.aspectj.lang.JoinPoint ajc$aroundClosure = (org.aspectj.lang.JoinPoint) state[3];
		// Slot 1 is cast to `MainCourseTabPadFragmentAdItemBinding` inline. An object of another
		// type throws `ClassCastException` before `markAdItemChanged` runs.
		return Conversions.booleanObject(MainCourseTabPadFragmentBindingImpl.markAdItemChanged(ajc$this, (com.sybenor.sybenor.databinding.MainCourseTabPadFragmentAdItemBinding) state[1], Conversions.intValue(state[2]), ajc$aroundClosure));
	}
}
