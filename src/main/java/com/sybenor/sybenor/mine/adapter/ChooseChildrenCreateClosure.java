/*
 * Lets Hugo's logAndExecute build a list row: run unpacks adapter, parent, boxed view type and
 * join point from the captured state and returns the holder that createItemHolder made.
 */
package com.sybenor.sybenor.mine.adapter;

import android.view.ViewGroup;

import org.aspectj.runtime.internal.AroundClosure;

public class ChooseChildrenCreateClosure extends AroundClosure
{
	public ChooseChildrenCreateClosure(Object[] args)
	{
		super(args);

	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		return ChooseChildrenListAdapter
				.createItemHolder((ChooseChildrenListAdapter) state[0],
						(ViewGroup) state[1],
						org.aspectj.runtime.internal.Conversions.intValue(state[2]),
						(org.aspectj.lang.JoinPoint) state[3]);
	}
}
