/*
 * Around-closure that resumes an item holder's click body, taking the holder, the clicked view and
 * the join point from state slots 0 to 2; run's own args are unused.
 */
package com.sybenor.sybenor.env;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EnvSwitchHolderClosure extends AroundClosure {

	public EnvSwitchHolderClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		EnvSwitchAdapter.EnvSwitchItemHolder holder = (EnvSwitchAdapter.EnvSwitchItemHolder)this.state[0];
		View itemView = (View)this.state[1];
		EnvSwitchAdapter.EnvSwitchItemHolder.onClickBody(holder, itemView, (JoinPoint)this.state[2]);
		return null;
	}
}
