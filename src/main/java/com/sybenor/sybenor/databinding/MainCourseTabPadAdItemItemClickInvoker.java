/*
 * Continues an advised click on
 * `MainCourseTabPadFragmentAdItemItemBindingImpl.OnClickListenerImpl`. `run` pulls the listener,
 * the clicked `View` and the `JoinPoint` from the state and calls `dispatchClick`.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class MainCourseTabPadAdItemItemClickInvoker extends AroundClosure {



    public MainCourseTabPadAdItemItemClickInvoker(Object[] args) {
        super(args);
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MainCourseTabPadFragmentAdItemItemBindingImpl.OnClickListenerImpl ajc$this = (MainCourseTabPadFragmentAdItemItemBindingImpl.OnClickListenerImpl) state[0];
		View arg0 = (View) state[1];
		org.aspectj.lang.JoinPoint ajc$aroundClosure = (org.aspectj.lang.JoinPoint) state[2];

        MainCourseTabPadFragmentAdItemItemBindingImpl.OnClickListenerImpl.dispatchClick(ajc$this, arg0, ajc$aroundClosure);
        // `dispatchClick` returns nothing usable here, so `run` always returns `null` whatever the
        // click does.
        return null;
    }
}
