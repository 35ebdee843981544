/*
 * Around-closure that ImageResultListener.onResult builds. Its run casts the listener, the Intent
 * and the JoinPoint from state, unboxes the result code, and calls onActivityResultBody.
 */
package com.sybenor.sybenor.imagepicker;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityResultJoinPoint extends AroundClosure {
	public ActivityResultJoinPoint(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ImageResultListener.onActivityResultBody((ImageResultListener) state[0], Conversions.intValue(state[1]),
				(Intent) state[2], (JoinPoint) state[3]);
		return null;
	}
}
