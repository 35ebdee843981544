/*
 * Forwards a LiveData change on the phone fragment binding to
 * MainCourseTabPhoneFragmentBindingImpl.markTaskItemDataDirty and returns its boolean boxed as an
 * Object.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ around closure that runs the original intercepted method body.
public class PhoneFragmentLiveDataBindAdviceI extends AroundClosure {
	public PhoneFragmentLiveDataBindAdviceI(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] state) {
		Object[] state1 = this.state;
		// Bound to markTaskItemDataDirty; an Integer 8 in slot 2 is unboxed to int 8 before the
		// call.
		boolean result = MainCourseTabPhoneFragmentBindingImpl.markTaskItemDataDirty((MainCourseTabPhoneFragmentBindingImpl)
				state1[0], (MutableLiveData) state1[1], Conversions.intValue(state1[2]), (org.aspectj.lang.JoinPoint) state1[3]);
		return Conversions.booleanObject(result);
	}
}
