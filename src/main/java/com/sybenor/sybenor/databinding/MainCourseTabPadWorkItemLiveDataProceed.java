package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.b.a.e;
import org.aspectj.runtime.internal.AroundClosure;

public class MainCourseTabPadWorkItemLiveDataProceed extends AroundClosure {



    public MainCourseTabPadWorkItemLiveDataProceed(Object[] args) {
        super(args);
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		MainCourseTabPadFragmentWorkItemBindingImpl ajc$this = (MainCourseTabPadFragmentWorkItemBindingImpl) state[0];
		MutableLiveData ajc$aspectInstance = (MutableLiveData) state[1];
		// The closure is at index 3 here, not 4 as in the field-change closures, because only one
		// value sits between LiveData and closure.
		org.aspectj.lang.c ajc$aroundClosure = (org.aspectj.lang.c) state[3];
		return e.a(MainCourseTabPadFragmentWorkItemBindingImpl.markMTitleDirty(ajc$this, ajc$aspectInstance, e.a(state[2]), ajc$aroundClosure));
	}
}
