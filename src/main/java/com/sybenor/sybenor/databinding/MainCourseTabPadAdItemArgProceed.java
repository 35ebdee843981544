package com.sybenor.sybenor.databinding;

import org.aspectj.b.a.e;
import org.aspectj.runtime.internal.AroundClosure;

public class MainCourseTabPadAdItemArgProceed extends AroundClosure {



    public MainCourseTabPadAdItemArgProceed(Object[] args) {
        super(args);
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		MainCourseTabPadFragmentBindingImpl ajc$this = (MainCourseTabPadFragmentBindingImpl) state[0];
		org.aspectj.lang.c ajc$aroundClosure = (org.aspectj.lang.c) state[3];
		// Slot 1 is cast to MainCourseTabPadFragmentAdItemBinding here instead of a
		// MutableLiveData; otherwise the four-slot layout matches the LiveData closures.
		return e.a(MainCourseTabPadFragmentBindingImpl.markAdItemChanged(ajc$this, (com.sybenor.sybenor.databinding.MainCourseTabPadFragmentAdItemBinding) state[1], e.a(state[2]), ajc$aroundClosure));
	}
}
