package com.sybenor.sybenor.databinding;

import org.aspectj.b.a.e;
import org.aspectj.runtime.internal.AroundClosure;

public class MainCourseTabPadWorkItemItemBindingProceed extends AroundClosure {



    public MainCourseTabPadWorkItemItemBindingProceed(Object[] args) {
        super(args);
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		MainCourseTabPadFragmentWorkItemItemBindingImpl ajc$this = (MainCourseTabPadFragmentWorkItemItemBindingImpl) state[0];
		org.aspectj.lang.c ajc$aroundClosure = (org.aspectj.lang.c) state[4];
		// Calls onFieldChangeAdvice on the work-item-item binding; the returned value passes
		// through e.a and is what run hands back.
		return e.a(MainCourseTabPadFragmentWorkItemItemBindingImpl.onFieldChangeAdvice(ajc$this, e.a(state[1]), state[2], e.a(state[3]), ajc$aroundClosure));
	}
}
