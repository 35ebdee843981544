package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.b.a.e;
import org.aspectj.runtime.internal.AroundClosure;

public class MainCourseTabPadAdItemLiveDataProceed extends AroundClosure {



    public MainCourseTabPadAdItemLiveDataProceed(Object[] args) {
        super(args);
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		MainCourseTabPadFragmentAdItemBindingImpl ajc$this = (MainCourseTabPadFragmentAdItemBindingImpl) state[0];
		// The layout is four slots here: binding, the MutableLiveData, one pass-through value, and
		// the closure at index 3, unlike the field-change closures.
		MutableLiveData ajc$aspectInstance = (MutableLiveData) state[1];
		org.aspectj.lang.c ajc$aroundClosure = (org.aspectj.lang.c) state[3];
		return e.a(MainCourseTabPadFragmentAdItemBindingImpl.onCurPositionChangedAspect(ajc$this, ajc$aspectInstance, e.a(state[2]), ajc$aroundClosure));
	}
}
