/*
 * Routes one LiveData change for the item-2 binding to
 * MainCourseTabPhoneFragmentFreeCourseItem2BindingImpl.flagMData0Dirty and returns that method's
 * boolean, boxed for the closure contract.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ around closure that runs the original intercepted method body.
public class FreeCourseItem2LiveDataBindAdviceA extends AroundClosure {
	public FreeCourseItem2LiveDataBindAdviceA(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] state) {
		Object[] state1 = this.state;
		// Bound to flagMData0Dirty alone, so swapping this closure with its B sibling would send
		// the change to the other handler; an Integer 4 in slot 2 arrives as int 4.
		boolean result = MainCourseTabPhoneFragmentFreeCourseItem2BindingImpl.flagMData0Dirty((MainCourseTabPhoneFragmentFreeCourseItem2BindingImpl)
				state1[0], (MutableLiveData) state1[1], Conversions.intValue(state1[2]), (org.aspectj.lang.JoinPoint) state1[3]);
		return Conversions.booleanObject(result);
	}
}
