/*
 * AspectJ around-closure that unpacks its state array (bridge, string argument, join point) and
 * runs XueJsCallNativeBridge.commonJsBody, always returning null.
 */
package com.sybenor.sybenor.webkit;

public class CommonJsClosure extends org.aspectj.runtime.internal.AroundClosure
{
	public CommonJsClosure(Object[] args)
	{
		super(args);
	}
	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		XueJsCallNativeBridge.commonJsBody(
			(XueJsCallNativeBridge)state[0],
			(String)state[1],
			(org.aspectj.lang.JoinPoint)state[2]
		);
		return null;
	}
}
