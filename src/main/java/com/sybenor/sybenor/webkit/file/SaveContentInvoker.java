/*
 * AspectJ around-closure built by FileExporter.saveContentToDownloads; run passes context, file
 * name, content and join point from state to saveContentToDownloadsBody and returns null.
 */
package com.sybenor.sybenor.webkit.file;

import android.content.Context;

public class SaveContentInvoker extends org.aspectj.runtime.internal.AroundClosure
{
	public SaveContentInvoker(Object[] args)
	{
		super(args);
	}
	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		FileExporter.saveContentToDownloadsBody(
			(Context)state[0],
			(String)state[1],
			(String)state[2],
			(org.aspectj.lang.JoinPoint)state[3]
		);
		return null;
	}
}
