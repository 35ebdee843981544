/*
 * Passes a click to MainCourseTabPhoneFragmentBindingImpl.OnClickListenerImpl.invokeOnClick with
 * the captured listener, View and JoinPoint, then returns null.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure that runs the original intercepted method body.
public class PhoneFragmentViewAdvice extends AroundClosure {
	public PhoneFragmentViewAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] state) {
		// The slot order is listener, View, JoinPoint, and any other layout breaks the casts.
		Object[] state1 = this.state;
		MainCourseTabPhoneFragmentBindingImpl.OnClickListenerImpl.invokeOnClick((MainCourseTabPhoneFragmentBindingImpl.OnClickListenerImpl)
				state1[0], (View) state1[1], (org.aspectj.lang.JoinPoint) state1[2]);
		return null;
	}
}
