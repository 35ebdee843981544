/*
 * AspectJ around-closure that casts its three state slots and invokes
 * XueJsCallNativeBridge.openSecondWebviewBody with them; the args passed to run are ignored.
 */
package com.sybenor.sybenor.webkit;

public class OpenSecondWebviewClosure extends org.aspectj.runtime.internal.AroundClosure
{
	public OpenSecondWebviewClosure(Object[] args)
	{
		super(args);
	}
	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		XueJsCallNativeBridge.openSecondWebviewBody(
			(XueJsCallNativeBridge)state[0],
			(String)state[1],
			(org.aspectj.lang.JoinPoint)state[2]
		);
		return null;
	}
}
