package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.b.a.e;
import org.aspectj.runtime.internal.AroundClosure;

public class MainCourseTabPadLiveDataCProceed extends AroundClosure {



    public MainCourseTabPadLiveDataCProceed(Object[] args) {
        super(args);
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		MainCourseTabPadFragmentBindingImpl ajc$this = (MainCourseTabPadFragmentBindingImpl) state[0];
		MutableLiveData ajc$aspectInstance = (MutableLiveData) state[1];
		org.aspectj.lang.c ajc$aroundClosure = (org.aspectj.lang.c) state[3];
		// Slot 1 must be a MutableLiveData or the cast throws ClassCastException; slot 2 goes
		// through e.a and the closure is at index 3.
		return e.a(MainCourseTabPadFragmentBindingImpl.markShowLoadingChanged(ajc$this, ajc$aspectInstance, e.a(state[2]), ajc$aroundClosure));
	}
}
