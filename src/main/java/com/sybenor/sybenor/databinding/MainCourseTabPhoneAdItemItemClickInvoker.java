/*
 * Continues an advised click on
 * `MainCourseTabPhoneFragmentAdItemItemBindingImpl.OnClickListenerImpl`. `run` takes the listener,
 * the clicked `View` and the `JoinPoint` from three state slots and calls `dispatchClick`.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class MainCourseTabPhoneAdItemItemClickInvoker extends AroundClosure {



    public MainCourseTabPhoneAdItemItemClickInvoker(Object[] args) {
        super(args);
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MainCourseTabPhoneFragmentAdItemItemBindingImpl.OnClickListenerImpl ajc$this = (MainCourseTabPhoneFragmentAdItemItemBindingImpl.OnClickListenerImpl) state[0];
		View arg0 = (View) state[1];
		org.aspectj.lang.JoinPoint ajc$aroundClosure = (org.aspectj.lang.JoinPoint) state[2];

        MainCourseTabPhoneFragmentAdItemItemBindingImpl.OnClickListenerImpl.dispatchClick(ajc$this, arg0, ajc$aroundClosure);
        // `dispatchClick` gives back nothing to forward, so `run` always returns `null` regardless
        // of what the click did.
        return null;
    }
}
