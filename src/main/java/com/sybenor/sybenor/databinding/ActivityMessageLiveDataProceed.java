package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.b.a.e;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityMessageLiveDataProceed extends AroundClosure {



    public ActivityMessageLiveDataProceed(Object[] args) {
        super(args);
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// Slot 0 must be an ActivityMessageBindingImpl; this closure uses the four-slot LiveData
		// layout with the closure at index 3.
		ActivityMessageBindingImpl ajc$this = (ActivityMessageBindingImpl) state[0];
		MutableLiveData ajc$aspectInstance = (MutableLiveData) state[1];
		org.aspectj.lang.c ajc$aroundClosure = (org.aspectj.lang.c) state[3];
		return e.a(ActivityMessageBindingImpl.markActionStrColorDirty(ajc$this, ajc$aspectInstance, e.a(state[2]), ajc$aroundClosure));
	}
}
