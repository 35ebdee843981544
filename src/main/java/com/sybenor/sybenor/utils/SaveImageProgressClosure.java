package com.sybenor.sybenor.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Progress call of SaveImageAssist.ArrayEntryObserver. The int travels boxed in state[1] and is unboxed before the
 * call.
 */
public class SaveImageProgressClosure extends AroundClosure {

	public SaveImageProgressClosure(Object state[]) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		SaveImageAssist.ArrayEntryObserver.handleProgress((SaveImageAssist.ArrayEntryObserver)state[0], Conversions.intValue(state[1]), (String)state[2], (JoinPoint)state[3]);
		return null;
	}
}
