/*
 * Lets Hugo's logAndExecute run MyViewHolder.onItemClick: run casts holder, clicked view and join
 * point out of the captured state, ignores its own args and returns null.
 */
package com.sybenor.sybenor.mine.adapter;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class ChooseChildrenClickClosure extends AroundClosure
{
	public ChooseChildrenClickClosure(Object[] args)
	{
		super(args);

	}

	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		ChooseChildrenListAdapter.MyViewHolder.onItemClick(
				(ChooseChildrenListAdapter.MyViewHolder) state[0],
				(View) state[1],
				(org.aspectj.lang.JoinPoint) state[2]);
		return null;
	}
}
