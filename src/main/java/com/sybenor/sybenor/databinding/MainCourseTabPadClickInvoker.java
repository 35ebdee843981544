/*
 * Continues an advised click on `MainCourseTabPadFragmentBindingImpl.OnClickListenerImpl`. `run`
 * reads the listener, the `View` and the `JoinPoint` from the state and calls `dispatchOnClick`.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class MainCourseTabPadClickInvoker extends AroundClosure {



    public MainCourseTabPadClickInvoker(Object[] args) {
        super(args);
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MainCourseTabPadFragmentBindingImpl.OnClickListenerImpl ajc$this = (MainCourseTabPadFragmentBindingImpl.OnClickListenerImpl) state[0];
		View arg0 = (View) state[1];
		org.aspectj.lang.JoinPoint ajc$aroundClosure = (org.aspectj.lang.JoinPoint) state[2];

        MainCourseTabPadFragmentBindingImpl.OnClickListenerImpl.dispatchOnClick(ajc$this, arg0, ajc$aroundClosure);
        // `run` always returns `null`, since `dispatchOnClick` has no result to forward.
        return null;
    }
}
