/*
 * Around-closure built by ResumeRequestListener.onConfirm: when the advice proceeds, run takes the
 * listener and join point from state and calls onConfirmBody, which resumes the request.
 */
package com.sybenor.sybenor.permission;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmClickClosure extends AroundClosure {

	public ConfirmClickClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		MixRuntimeRationale.ResumeRequestListener listener = (MixRuntimeRationale.ResumeRequestListener)this.state[0];
		MixRuntimeRationale.ResumeRequestListener.onConfirmBody(listener, (JoinPoint)this.state[1]);
		return null;
	}
}
