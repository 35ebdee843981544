/*
 * Lets Hugo's logAndExecute run ChooseChildrenListAdapter.bindItem: run unpacks adapter, holder,
 * boxed position and join point from the captured state, ignores its own args and returns null.
 */
package com.sybenor.sybenor.mine.adapter;

import org.aspectj.runtime.internal.AroundClosure;

public class ChooseChildrenBindClosure extends AroundClosure
{
	public ChooseChildrenBindClosure(Object[] args)
	{
		super(args);

	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		ChooseChildrenListAdapter.bindItem((ChooseChildrenListAdapter) state[0],
				(ChooseChildrenListAdapter.MyViewHolder) state[1],
				org.aspectj.runtime.internal.Conversions.intValue(state[2]),
				(org.aspectj.lang.JoinPoint) state[3]);
		return null;
	}
}
