/*
 * Around closure that passes the manager, Recycler, State and join point from its state to
 * FlowLayoutManager.layoutItems, and returns null because that call produces no value.
 */
package com.sybenor.sybenor.widget;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.runtime.internal.AroundClosure;

public class FlowLayoutManagerRecyclerClosure extends AroundClosure
{

    public FlowLayoutManagerRecyclerClosure(Object[] as) {
        super(as);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FlowLayoutManager.layoutItems((FlowLayoutManager) state[0], (RecyclerView.Recycler) state[1], (RecyclerView.State) state[2], (org.aspectj.lang.JoinPoint) state[3]);
        return null;
    }
}
