package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.b.a.e;
import org.aspectj.runtime.internal.AroundClosure;

public class MainCourseTabPadTaskItemLiveDataCProceed extends AroundClosure {



    public MainCourseTabPadTaskItemLiveDataCProceed(Object[] args) {
        super(args);
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		MainCourseTabPadFragmentTaskItemBindingImpl ajc$this = (MainCourseTabPadFragmentTaskItemBindingImpl) state[0];
		MutableLiveData ajc$aspectInstance = (MutableLiveData) state[1];
		org.aspectj.lang.c ajc$aroundClosure = (org.aspectj.lang.c) state[3];
		// Calls markMData1Dirty rather than the markMDataDirty used by its sibling closure; the
		// slots keep the binding, LiveData, value, closure order.
		return e.a(MainCourseTabPadFragmentTaskItemBindingImpl.markMData1Dirty(ajc$this, ajc$aspectInstance, e.a(state[2]), ajc$aroundClosure));
	}
}
