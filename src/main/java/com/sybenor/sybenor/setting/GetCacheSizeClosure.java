/*
 * Closure that calls getCacheSizeAdvice with the helper, context and join point from state indexes
 * 0 to 2. It returns that result passed through Conversions.a.
 */
package com.sybenor.sybenor.setting;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetCacheSizeClosure extends AroundClosure {
	public GetCacheSizeClosure (Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.a(DoNotDisturbHelper.getCacheSizeAdvice((DoNotDisturbHelper)state[0], (Context)state[1], (JoinPoint)state[2]));
	}
}
