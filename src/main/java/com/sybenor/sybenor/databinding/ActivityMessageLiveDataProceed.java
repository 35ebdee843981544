/*
 * Resumes an AspectJ around-advised call. `run` reads the four-slot state array and passes the
 * slots to `ActivityMessageBindingImpl.markActionStrColorDirty`, returning that method's boolean
 * boxed as an `Object`.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityMessageLiveDataProceed extends AroundClosure {



    public ActivityMessageLiveDataProceed(Object[] args) {
        super(args);
    }

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ActivityMessageBindingImpl ajc$this = (ActivityMessageBindingImpl) state[0];
		MutableLiveData ajc$aspectInstance = (MutableLiveData) state[1];
		org.aspectj.lang.JoinPoint ajc$aroundClosure = (org.aspectj.lang.JoinPoint) state[3];
		// Slot 2 is unboxed to an `int` before the call. For state `{binding, liveData, Integer 5,
		// joinPoint}`, the method receives the `int` 5.
		return Conversions.booleanObject(ActivityMessageBindingImpl.markActionStrColorDirty(ajc$this, ajc$aspectInstance, Conversions.intValue(state[2]), ajc$aroundClosure));
	}
}
