/*
 * Lets an AspectJ around advice resume the left-click handler body: run reads the activity and
 * join point from state slots 0 and 1 and ignores its args.
 */
package com.sybenor.sybenor.env;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EnvHideSettingCallClosure extends AroundClosure {

	public EnvHideSettingCallClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		EnvHideSettingActivity activity = (EnvHideSettingActivity)this.state[0];
		EnvHideSettingActivity.onLeftClickBody(activity, (JoinPoint)this.state[1]);
		return null;
	}
}
