package com.sybenor.sybenor.utils;

import com.sybelio.download.CompletedResource;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries the completed-download call of SaveImageAssist.SingleImageObserver. state holds the observer, url,
 * resource and join point in that order.
 */
public class ImageDownloadCompletedClosure extends AroundClosure {

	public ImageDownloadCompletedClosure(Object state[]) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		SaveImageAssist.SingleImageObserver.handleCompleted((SaveImageAssist.SingleImageObserver)state[0], (String)state[1], (CompletedResource)state[2], (JoinPoint)state[3]);
		return null;
	}
}
