/*
 * AspectJ around-closure that forwards its captured bridge, string argument and join point to
 * XueJsCallNativeBridge.externalConfigBody and returns null from run.
 */
package com.sybenor.sybenor.webkit;

public class ExternalConfigClosure extends org.aspectj.runtime.internal.AroundClosure
{
	public ExternalConfigClosure(Object[] args)
	{
		super(args);
	}
	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		XueJsCallNativeBridge.externalConfigBody(
			(XueJsCallNativeBridge)state[0],
			(String)state[1],
			(org.aspectj.lang.JoinPoint)state[2]
		);
		return null;
	}
}
