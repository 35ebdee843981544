/*
 * Around-closure that CameraPermissionListener.onGranted creates. Its run casts its state and
 * calls onGrantedBody, which applies crop and launches the camera.
 */
package com.sybenor.sybenor.imagepicker;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PermissionGrantedJoinPoint extends AroundClosure {
	public PermissionGrantedJoinPoint(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		CameraPermissionListener.onGrantedBody((CameraPermissionListener) state[0], (List) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
