package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.b.a.e;
import org.aspectj.runtime.internal.AroundClosure;

public class MainCourseTabPadTaskItemLiveDataProceed extends AroundClosure {



    public MainCourseTabPadTaskItemLiveDataProceed(Object[] args) {
        super(args);
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		MainCourseTabPadFragmentTaskItemBindingImpl ajc$this = (MainCourseTabPadFragmentTaskItemBindingImpl) state[0];
		MutableLiveData ajc$aspectInstance = (MutableLiveData) state[1];
		org.aspectj.lang.c ajc$aroundClosure = (org.aspectj.lang.c) state[3];
		// Unlike the field-change closures, only the value in slot 2 passes through e.a on the way
		// in, and the closure sits at index 3.
		return e.a(MainCourseTabPadFragmentTaskItemBindingImpl.markMDataDirty(ajc$this, ajc$aspectInstance, e.a(state[2]), ajc$aroundClosure));
	}
}
