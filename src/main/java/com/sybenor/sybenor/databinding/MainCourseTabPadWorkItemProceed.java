package com.sybenor.sybenor.databinding;

import org.aspectj.b.a.e;
import org.aspectj.runtime.internal.AroundClosure;

public class MainCourseTabPadWorkItemProceed extends AroundClosure {



    public MainCourseTabPadWorkItemProceed(Object[] args) {
        super(args);
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		MainCourseTabPadFragmentBindingImpl ajc$this = (MainCourseTabPadFragmentBindingImpl) state[0];
		org.aspectj.lang.c ajc$aroundClosure = (org.aspectj.lang.c) state[3];
		// Slot 1 must hold a MainCourseTabPadFragmentWorkItemBinding; the closure is at index 3
		// and slot 2 is handed over through e.a.
		return e.a(MainCourseTabPadFragmentBindingImpl.markWorkItemChanged(ajc$this, (com.sybenor.sybenor.databinding.MainCourseTabPadFragmentWorkItemBinding) state[1], e.a(state[2]), ajc$aroundClosure));
	}
}
