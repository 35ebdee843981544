package com.sybenor.sybenor.utils;

import com.sybelio.statuscode.StatusMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries the download-error call of SaveImageAssist.ArrayEntryObserver. state holds the observer, url, status
 * message and join point in that order.
 */
public class SaveImageErrorClosure extends AroundClosure {

	public SaveImageErrorClosure(Object state[]) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		SaveImageAssist.ArrayEntryObserver.handleError((SaveImageAssist.ArrayEntryObserver)state[0], (String)state[1], (StatusMessage)state[2], (JoinPoint)state[3]);
		return null;
	}
}
