/*
 * Forwards a LiveData change on the phone fragment binding to
 * MainCourseTabPhoneFragmentBindingImpl.markFreeCourseItemDataDirty and returns its boolean boxed
 * as an Object.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ around closure that runs the original intercepted method body.
public class PhoneFragmentLiveDataBindAdviceA extends AroundClosure {
	public PhoneFragmentLiveDataBindAdviceA(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] state) {
		Object[] state1 = this.state;
		// Each of the lettered LiveData closures targets a different handler; this one reaches
		// markFreeCourseItemDataDirty, with slots binding, MutableLiveData, Number, JoinPoint.
		boolean result = MainCourseTabPhoneFragmentBindingImpl.markFreeCourseItemDataDirty((MainCourseTabPhoneFragmentBindingImpl)
				state1[0], (MutableLiveData) state1[1], Conversions.intValue(state1[2]), (org.aspectj.lang.JoinPoint) state1[3]);
		return Conversions.booleanObject(result);
	}
}
