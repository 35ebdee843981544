package com.sybenor.sybenor.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries controller construction for StatusBarUtil. state holds the activity, then the join
 * point, and run returns the built controller.
 */
public class StatusBarCreateClosure extends AroundClosure {

	public StatusBarCreateClosure(Object state[]) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return StatusBarUtil.buildSystemBarTintController((Activity)state[0], (JoinPoint)state[1]);
	}
}
