/*
 * AspectJ around-closure whose run casts state slots 0 to 3 to the bridge, two strings and the
 * join point, calls commonNotificationBody, and returns null.
 */
package com.sybenor.sybenor.webkit;

public class CommonNotificationClosure extends org.aspectj.runtime.internal.AroundClosure
{
	public CommonNotificationClosure(Object[] args)
	{
		super(args);
	}
	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		XueJsCallNativeBridge.commonNotificationBody(
			(XueJsCallNativeBridge)state[0],
			(String)state[1],
			(String)state[2],
			(org.aspectj.lang.JoinPoint)state[3]
		);
		return null;
	}
}
