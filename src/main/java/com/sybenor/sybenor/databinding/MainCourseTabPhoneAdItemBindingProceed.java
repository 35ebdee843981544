package com.sybenor.sybenor.databinding;

import org.aspectj.b.a.e;
import org.aspectj.runtime.internal.AroundClosure;

public class MainCourseTabPhoneAdItemBindingProceed extends AroundClosure {



    public MainCourseTabPhoneAdItemBindingProceed(Object[] args) {
        super(args);
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		MainCourseTabPhoneFragmentAdItemBindingImpl ajc$this = (MainCourseTabPhoneFragmentAdItemBindingImpl) state[0];
		// Phone ad-item closure with the same five-slot layout as the pad one, closure at index 4,
		// but dispatchFieldChange is called instead.
		org.aspectj.lang.c ajc$aroundClosure = (org.aspectj.lang.c) state[4];
		return e.a(MainCourseTabPhoneFragmentAdItemBindingImpl.dispatchFieldChange(ajc$this, e.a(state[1]), state[2], e.a(state[3]), ajc$aroundClosure));
	}
}
