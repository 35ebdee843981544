/*
 * Around-closure that resumes the adapter's item-binding body: run reads the adapter, holder,
 * position and join point from state slots 0 to 3 and ignores its own args.
 */
package com.sybenor.sybenor.env;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EnvSwitchAdapterBindClosure extends AroundClosure {

	public EnvSwitchAdapterBindClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		EnvSwitchAdapter adapter = (EnvSwitchAdapter)this.state[0];
		EnvSwitchAdapter.EnvSwitchItemHolder holder = (EnvSwitchAdapter.EnvSwitchItemHolder)this.state[1];
		// The position sits boxed in the Object state array, so Conversions.intValue turns it back
		// into an int.
		int position = Conversions.intValue(this.state[2]);
		EnvSwitchAdapter.bindItemHolderBody(adapter, holder, position, (JoinPoint)this.state[3]);
		return null;
	}
}
