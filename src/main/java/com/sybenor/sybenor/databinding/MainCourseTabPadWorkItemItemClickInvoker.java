/*
 * Continues an advised click on
 * `MainCourseTabPadFragmentWorkItemItemBindingImpl.WorkItemClickListener`. `run` takes the
 * listener, the clicked `View` and the `JoinPoint` from three state slots and calls `handleClick`.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class MainCourseTabPadWorkItemItemClickInvoker extends AroundClosure {



    public MainCourseTabPadWorkItemItemClickInvoker(Object[] args) {
        super(args);
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MainCourseTabPadFragmentWorkItemItemBindingImpl.WorkItemClickListener ajc$this = (MainCourseTabPadFragmentWorkItemItemBindingImpl.WorkItemClickListener) state[0];
		View v = (View) state[1];
		org.aspectj.lang.JoinPoint ajc$aroundClosure = (org.aspectj.lang.JoinPoint) state[2];

        MainCourseTabPadFragmentWorkItemItemBindingImpl.WorkItemClickListener.handleClick(ajc$this, v, ajc$aroundClosure);
        // `handleClick` gives back nothing to forward, so `run` always returns `null` regardless
        // of what the click did.
        return null;
    }
}
