/*
 * Passes one LiveData change for the item-4 binding to
 * MainCourseTabPhoneFragmentFreeCourseItem4BindingImpl.setDirtyBit4 and returns that boolean
 * boxed, as AroundClosure.run must yield an Object.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ around closure that runs the original intercepted method body.
public class FreeCourseItem4LiveDataBindAdviceC extends AroundClosure {
	public FreeCourseItem4LiveDataBindAdviceC(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] state) {
		Object[] state1 = this.state;
		// Conversions.intValue unboxes slot 2, so a boxed 3 is handed to setDirtyBit4 as int 3
		// alongside the cast binding and LiveData.
		boolean result = MainCourseTabPhoneFragmentFreeCourseItem4BindingImpl.setDirtyBit4((MainCourseTabPhoneFragmentFreeCourseItem4BindingImpl)
				state1[0], (MutableLiveData) state1[1], Conversions.intValue(state1[2]), (org.aspectj.lang.JoinPoint) state1[3]);
		return Conversions.booleanObject(result);
	}
}
