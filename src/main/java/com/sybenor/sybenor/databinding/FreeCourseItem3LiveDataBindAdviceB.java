/*
 * Sends a LiveData change for the item-3 binding to
 * MainCourseTabPhoneFragmentFreeCourseItem3BindingImpl.markMData1Dirty and boxes the boolean that
 * comes back so run can return it.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ around closure that runs the original intercepted method body.
public class FreeCourseItem3LiveDataBindAdviceB extends AroundClosure {
	public FreeCourseItem3LiveDataBindAdviceB(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] state) {
		Object[] state1 = this.state;
		// Reads the construction-time array, not the run parameter; slot order binding,
		// MutableLiveData, Number, JoinPoint must match how the array was filled.
		boolean result = MainCourseTabPhoneFragmentFreeCourseItem3BindingImpl.markMData1Dirty((MainCourseTabPhoneFragmentFreeCourseItem3BindingImpl) state1[0],
				(MutableLiveData) state1[1], Conversions.intValue(state1[2]), (org.aspectj.lang.JoinPoint) state1[3]);
		return Conversions.booleanObject(result);
	}
}
