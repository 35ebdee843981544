/*
 * AspectJ around-closure that runs openTelPhoneBody with the bridge, string and join point taken
 * from its state, then returns null.
 */
package com.sybenor.sybenor.webkit;

public class OpenTelPhoneClosure extends org.aspectj.runtime.internal.AroundClosure
{
	public OpenTelPhoneClosure(Object[] args)
	{
		super(args);
	}
	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		XueJsCallNativeBridge.openTelPhoneBody(
			(XueJsCallNativeBridge)state[0],
			(String)state[1],
			(org.aspectj.lang.JoinPoint)state[2]
		);
		return null;
	}
}
