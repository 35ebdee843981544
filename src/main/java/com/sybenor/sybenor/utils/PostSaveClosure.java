package com.sybenor.sybenor.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries the post-execute step of SaveImageAssist.ArrayEntryCopyTask. state holds the task, result and join point.
 */
public class PostSaveClosure extends AroundClosure {

	public PostSaveClosure(Object state[]) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		SaveImageAssist.ArrayEntryCopyTask.advanceSaving((SaveImageAssist.ArrayEntryCopyTask)state[0], (Boolean)state[1], (JoinPoint)state[2]);
		return null;
	}
}
