package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.b.a.e;
import org.aspectj.runtime.internal.AroundClosure;

public class MainCourseTabPadLiveDataBProceed extends AroundClosure {



    public MainCourseTabPadLiveDataBProceed(Object[] args) {
        super(args);
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		MainCourseTabPadFragmentBindingImpl ajc$this = (MainCourseTabPadFragmentBindingImpl) state[0];
		MutableLiveData ajc$aspectInstance = (MutableLiveData) state[1];
		org.aspectj.lang.c ajc$aroundClosure = (org.aspectj.lang.c) state[3];
		// Whatever markLoginChanged returns is passed through e.a and becomes this closure's
		// result; the args parameter of run plays no part.
		return e.a(MainCourseTabPadFragmentBindingImpl.markLoginChanged(ajc$this, ajc$aspectInstance, e.a(state[2]), ajc$aroundClosure));
	}
}
