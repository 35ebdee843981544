/*
 * AspectJ around-closure that calls onCreatePendingOrderBody with the bridge, a long unboxed from
 * the boxed state[1] by Conversions.longValue, and the join point; run returns null.
 */
package com.sybenor.sybenor.webkit;

public class CreatePendingOrderClosure extends org.aspectj.runtime.internal.AroundClosure
{
	public CreatePendingOrderClosure(Object[] args)
	{
		super(args);
	}
	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		XueJsCallNativeBridge.onCreatePendingOrderBody(
			(XueJsCallNativeBridge)state[0],
			org.aspectj.runtime.internal.Conversions.longValue(state[1]),
			(org.aspectj.lang.JoinPoint)state[2]
		);
		return null;
	}
}
