package com.sybenor.sybenor.databinding;

import org.aspectj.b.a.e;
import org.aspectj.runtime.internal.AroundClosure;

public class MainCourseTabPadAdItemBindingProceed extends AroundClosure {



    public MainCourseTabPadAdItemBindingProceed(Object[] args) {
        super(args);
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		MainCourseTabPadFragmentAdItemBindingImpl ajc$this = (MainCourseTabPadFragmentAdItemBindingImpl) state[0];
		// The closure sits at index 4, after three pass-through slots, so the constructor array
		// needs at least five elements.
		org.aspectj.lang.c ajc$aroundClosure = (org.aspectj.lang.c) state[4];
		return e.a(MainCourseTabPadFragmentAdItemBindingImpl.onFieldChangeAspect(ajc$this, e.a(state[1]), state[2], e.a(state[3]), ajc$aroundClosure));
	}
}
