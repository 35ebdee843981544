/*
 * Closure Hugo runs for SettingActivity.onCreate. It reads the activity, saved bundle and join
 * point at indexes 0 to 2 and calls onCreateAdvice, which performs the real creation.
 */
package com.sybenor.sybenor.setting;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnCreateClosure extends AroundClosure {
	public OnCreateClosure (Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		SettingActivity.onCreateAdvice((SettingActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
		return null;
	}
}
