/*
 * Continues an advised call on `MainCourseTabPadFragmentBindingImpl`. `run` passes the binding, a
 * work-item binding, an `int` and the `JoinPoint` from four state slots to `markWorkItemChanged`,
 * then boxes its boolean.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.internal.AroundClosure;

public class MainCourseTabPadWorkItemProceed extends AroundClosure {



    public MainCourseTabPadWorkItemProceed(Object[] args) {
        super(args);
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MainCourseTabPadFragmentBindingImpl ajc$this = (MainCourseTabPadFragmentBindingImpl) state[0];
		org.aspectj.lang.JoinPoint ajc$aroundClosure = (org.aspectj.lang.JoinPoint) state[3];
		// Slot 1 is cast to `MainCourseTabPadFragmentWorkItemBinding` inline. An object of another
		// type throws `ClassCastException` before `markWorkItemChanged` runs.
		return Conversions.booleanObject(MainCourseTabPadFragmentBindingImpl.markWorkItemChanged(ajc$this, (com.sybenor.sybenor.databinding.MainCourseTabPadFragmentWorkItemBinding) state[1], Conversions.intValue(state[2]), ajc$aroundClosure));
	}
}
