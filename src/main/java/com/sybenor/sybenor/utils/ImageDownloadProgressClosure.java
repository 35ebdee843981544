package com.sybenor.sybenor.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Progress call of SaveImageAssist.SingleImageObserver. The int travels boxed in state[1] and is unboxed before the
 * call.
 */
public class ImageDownloadProgressClosure extends AroundClosure {

	public ImageDownloadProgressClosure(Object state[]) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		SaveImageAssist.SingleImageObserver.handleProgress((SaveImageAssist.SingleImageObserver)state[0], Conversions.intValue(state[1]), (String)state[2], (JoinPoint)state[3]);
		return null;
	}
}
