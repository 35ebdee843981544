/*
 * Around-closure created by showRationaleAspect: when Hugo's advice proceeds, run unpacks the
 * rationale, context, permissions, executor and join point from state slots 0 to 4, calls
 * showRationaleBody and returns null because that body is void.
 */
package com.sybenor.sybenor.permission;

import android.content.Context;

import com.cloud.permission.library.RequestExecutor;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MixRuntimeRationaleClosure extends AroundClosure {

	public MixRuntimeRationaleClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		MixRuntimeRationale rationale = (MixRuntimeRationale)this.state[0];
		Context context = (Context)this.state[1];
		List permissions = (List)this.state[2];
		RequestExecutor executor = (RequestExecutor)this.state[3];
		MixRuntimeRationale.showRationaleBody(rationale, context, permissions, executor, (JoinPoint)this.state[4]);
		return null;
	}
}
