/*
 * Around-closure that resumes the adapter's holder-creation body from state slots 0 to 3 and,
 * unlike the void closures, hands that body's return value back to the advice.
 */
package com.sybenor.sybenor.env;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EnvSwitchAdapterCreateClosure extends AroundClosure {

	public EnvSwitchAdapterCreateClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		EnvSwitchAdapter adapter = (EnvSwitchAdapter)this.state[0];
		ViewGroup viewGroup = (ViewGroup)this.state[1];
		int viewType = Conversions.intValue(this.state[2]);
		return EnvSwitchAdapter.createItemHolderBody(adapter, viewGroup, viewType, (JoinPoint)this.state[3]);
	}
}
