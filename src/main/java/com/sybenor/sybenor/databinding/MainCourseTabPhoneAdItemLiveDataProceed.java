package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.b.a.e;
import org.aspectj.runtime.internal.AroundClosure;

public class MainCourseTabPhoneAdItemLiveDataProceed extends AroundClosure {



    public MainCourseTabPhoneAdItemLiveDataProceed(Object[] args) {
        super(args);
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		MainCourseTabPhoneFragmentAdItemBindingImpl ajc$this = (MainCourseTabPhoneFragmentAdItemBindingImpl) state[0];
		MutableLiveData ajc$aspectInstance = (MutableLiveData) state[1];
		org.aspectj.lang.c ajc$aroundClosure = (org.aspectj.lang.c) state[3];
		// The binding, the LiveData and the slot 2 value go to dispatchCurPositionChange in that
		// order, with the closure from index 3 passed last.
		return e.a(MainCourseTabPhoneFragmentAdItemBindingImpl.dispatchCurPositionChange(ajc$this, ajc$aspectInstance, e.a(state[2]), ajc$aroundClosure));
	}
}
