/*
 * Around-closure that ImagePickerAspect.onGranted creates. Its run casts the listener, the
 * permissions and the JoinPoint from state, calls onGrantedBody, and returns null.
 */
package com.sybenor.sybenor.imagepicker;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LambdaGrantedJoinPoint extends AroundClosure {
	public LambdaGrantedJoinPoint(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ImagePickerAspect.onGrantedBody((ImagePickerAspect) state[0], (List) state[1], (JoinPoint) state[2]);
		return null;
	}
}
