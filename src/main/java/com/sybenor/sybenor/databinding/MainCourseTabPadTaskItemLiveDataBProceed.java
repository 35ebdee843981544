package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.b.a.e;
import org.aspectj.runtime.internal.AroundClosure;

public class MainCourseTabPadTaskItemLiveDataBProceed extends AroundClosure {



    public MainCourseTabPadTaskItemLiveDataBProceed(Object[] args) {
        super(args);
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		MainCourseTabPadFragmentTaskItemBindingImpl ajc$this = (MainCourseTabPadFragmentTaskItemBindingImpl) state[0];
		// Shares the task-item four-slot layout; only the called method, markMLiveTimeColorDirty,
		// differs from its sibling closures, so keep the slot order aligned.
		MutableLiveData ajc$aspectInstance = (MutableLiveData) state[1];
		org.aspectj.lang.c ajc$aroundClosure = (org.aspectj.lang.c) state[3];
		return e.a(MainCourseTabPadFragmentTaskItemBindingImpl.markMLiveTimeColorDirty(ajc$this, ajc$aspectInstance, e.a(state[2]), ajc$aroundClosure));
	}
}
