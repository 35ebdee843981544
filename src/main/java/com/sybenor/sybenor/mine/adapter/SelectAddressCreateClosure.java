/*
 * Lets Hugo's logAndExecute make a row: run unpacks adapter, parent, boxed view type and join
 * point from the captured state and returns createItemHolder's new MyViewHolder.
 */
package com.sybenor.sybenor.mine.adapter;

import android.view.ViewGroup;

import org.aspectj.runtime.internal.AroundClosure;

public class SelectAddressCreateClosure extends AroundClosure
{
	public SelectAddressCreateClosure(Object[] args)
	{
		super(args);

	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		return SelectAddressAdapter
				.createItemHolder((SelectAddressAdapter) state[0],
						(ViewGroup) state[1],
						org.aspectj.runtime.internal.Conversions.intValue(state[2]),
						(org.aspectj.lang.JoinPoint) state[3]);
	}
}
