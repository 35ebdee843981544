/*
 * Around-closure built by CancelRequestListener.onCancel: when the advice proceeds, run takes the
 * listener and join point from state and calls onCancelBody, which cancels the request.
 */
package com.sybenor.sybenor.permission;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelClickClosure extends AroundClosure {

	public CancelClickClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		MixRuntimeRationale.CancelRequestListener listener = (MixRuntimeRationale.CancelRequestListener)this.state[0];
		MixRuntimeRationale.CancelRequestListener.onCancelBody(listener, (JoinPoint)this.state[1]);
		return null;
	}
}
