/*
 * Lets Hugo's logAndExecute run SelectAddressAdapter.bindItem: run unpacks adapter, holder, boxed
 * position and join point from the captured state and returns null.
 */
package com.sybenor.sybenor.mine.adapter;

import org.aspectj.runtime.internal.AroundClosure;

public class SelectAddressBindClosure extends AroundClosure
{
	public SelectAddressBindClosure(Object[] args)
	{
		super(args);

	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		SelectAddressAdapter.bindItem((SelectAddressAdapter) state[0],
				(SelectAddressAdapter.MyViewHolder) state[1],
				org.aspectj.runtime.internal.Conversions.intValue(state[2]),
				(org.aspectj.lang.JoinPoint) state[3]);
		return null;
	}
}
