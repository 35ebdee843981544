package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.b.a.e;
import org.aspectj.runtime.internal.AroundClosure;

public class MainCourseTabPadLiveDataEProceed extends AroundClosure {



    public MainCourseTabPadLiveDataEProceed(Object[] args) {
        super(args);
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The casts run in slot order, so a wrong binding in slot 0 fails before slot 1 or the
		// closure is read.
		MainCourseTabPadFragmentBindingImpl ajc$this = (MainCourseTabPadFragmentBindingImpl) state[0];
		MutableLiveData ajc$aspectInstance = (MutableLiveData) state[1];
		org.aspectj.lang.c ajc$aroundClosure = (org.aspectj.lang.c) state[3];
		return e.a(MainCourseTabPadFragmentBindingImpl.markShowEmptyChanged(ajc$this, ajc$aspectInstance, e.a(state[2]), ajc$aroundClosure));
	}
}
