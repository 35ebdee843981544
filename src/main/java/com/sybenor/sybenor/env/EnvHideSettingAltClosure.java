/*
 * Lets an AspectJ around advice resume the right-click handler body: run reads the activity and
 * join point from state slots 0 and 1 and ignores its args.
 */
package com.sybenor.sybenor.env;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EnvHideSettingAltClosure extends AroundClosure {

	public EnvHideSettingAltClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		EnvHideSettingActivity activity = (EnvHideSettingActivity)this.state[0];
		EnvHideSettingActivity.onRightClickBody(activity, (JoinPoint)this.state[1]);
		return null;
	}
}
