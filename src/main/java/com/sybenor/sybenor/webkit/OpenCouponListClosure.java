/*
 * AspectJ around-closure holding only the bridge and the join point in its state, which run passes
 * to openCouponListBody before returning null.
 */
package com.sybenor.sybenor.webkit;

public class OpenCouponListClosure extends org.aspectj.runtime.internal.AroundClosure
{
	public OpenCouponListClosure(Object[] args)
	{
		super(args);
	}
	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		XueJsCallNativeBridge.openCouponListBody(
			(XueJsCallNativeBridge)state[0],
			(org.aspectj.lang.JoinPoint)state[1]
		);
		return null;
	}
}
