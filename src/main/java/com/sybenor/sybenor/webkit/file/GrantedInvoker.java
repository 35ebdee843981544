/*
 * AspectJ around-closure used by PermissionExportCallback.onGranted: run passes the callback,
 * permission list and join point from state to onGrantedBody, then returns null.
 */
package com.sybenor.sybenor.webkit.file;

import java.util.List;

public class GrantedInvoker extends org.aspectj.runtime.internal.AroundClosure
{
	public GrantedInvoker(Object[] args)
	{
		super(args);
	}
	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		PermissionExportCallback.onGrantedBody(
			(PermissionExportCallback)state[0],
			(List)state[1],
			(org.aspectj.lang.JoinPoint)state[2]
		);
		return null;
	}
}
