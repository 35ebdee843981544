/*
 * Continues an advised click on `MainCourseTabPadFragmentTaskItemBindingImpl.OnClickListenerImpl`.
 * `run` reads the listener, the clicked `View` and the `JoinPoint` from three state slots and
 * calls `onClickBody`.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class MainCourseTabPadTaskItemClickInvoker extends AroundClosure {



    public MainCourseTabPadTaskItemClickInvoker(Object[] args) {
        super(args);
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MainCourseTabPadFragmentTaskItemBindingImpl.OnClickListenerImpl ajc$this = (MainCourseTabPadFragmentTaskItemBindingImpl.OnClickListenerImpl) state[0];
		View arg0 = (View) state[1];
		org.aspectj.lang.JoinPoint ajc$aroundClosure = (org.aspectj.lang.JoinPoint) state[2];

        MainCourseTabPadFragmentTaskItemBindingImpl.OnClickListenerImpl.onClickBody(ajc$this, arg0, ajc$aroundClosure);
        // `onClickBody` yields nothing to forward, so `run` always returns `null`.
        return null;
    }
}
