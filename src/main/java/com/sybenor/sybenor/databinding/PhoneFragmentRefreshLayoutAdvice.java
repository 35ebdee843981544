/*
 * Passes a refresh event to invokeOnRefresh on
 * MainCourseTabPhoneFragmentBindingImpl.OnRefreshListenerImpl with the listener and RefreshLayout
 * held in the state array.
 */
package com.sybenor.sybenor.databinding;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure that runs the original intercepted method body.
public class PhoneFragmentRefreshLayoutAdvice extends AroundClosure {
	public PhoneFragmentRefreshLayoutAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] state) {
		// Three slots are read: listener, RefreshLayout, JoinPoint; there is no int slot here.
		Object[] state1 = this.state;
		((MainCourseTabPhoneFragmentBindingImpl.OnRefreshListenerImpl)
				null).invokeOnRefresh((MainCourseTabPhoneFragmentBindingImpl.OnRefreshListenerImpl)state1[0],
				(RefreshLayout) state1[1], (org.aspectj.lang.JoinPoint) state1[2]);
		// Nothing from the call is kept, so run yields null.
		return null;
	}
}
