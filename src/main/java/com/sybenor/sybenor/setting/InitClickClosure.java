/*
 * Closure that reads a SettingFragmentHelperInnerAction at state index 0 and a join point at index
 * 1, calls its static advise and returns null.
 */
package com.sybenor.sybenor.setting;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitClickClosure extends AroundClosure {
	public InitClickClosure (Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		SettingFragmentHelperInnerAction.advise((SettingFragmentHelperInnerAction)state[0], (JoinPoint)state[1]);
		return null;
	}
}
