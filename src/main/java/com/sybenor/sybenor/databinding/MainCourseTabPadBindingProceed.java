package com.sybenor.sybenor.databinding;

import org.aspectj.b.a.e;
import org.aspectj.runtime.internal.AroundClosure;

public class MainCourseTabPadBindingProceed extends AroundClosure {



    public MainCourseTabPadBindingProceed(Object[] args) {
        super(args);
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		MainCourseTabPadFragmentBindingImpl ajc$this = (MainCourseTabPadFragmentBindingImpl) state[0];
		org.aspectj.lang.c ajc$aroundClosure = (org.aspectj.lang.c) state[4];
		// The advice return value, after passing through e.a, is what the caller of this closure
		// receives; slot 2 is forwarded uncast.
		return e.a(MainCourseTabPadFragmentBindingImpl.dispatchFieldChange(ajc$this, e.a(state[1]), state[2], e.a(state[3]), ajc$aroundClosure));
	}
}
