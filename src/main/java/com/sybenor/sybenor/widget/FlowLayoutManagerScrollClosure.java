/*
 * Around closure that unboxes state[1] to an int and passes it, with the manager, Recycler, State
 * and join point, to FlowLayoutManager.passThroughScrollBy. It boxes the int result with
 * Conversions.intObject for run's Object return.
 */
package com.sybenor.sybenor.widget;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.runtime.internal.AroundClosure;

public class FlowLayoutManagerScrollClosure extends AroundClosure
{

    public FlowLayoutManagerScrollClosure(Object[] as) {
        super(as);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return org.aspectj.runtime.internal.Conversions.intObject(FlowLayoutManager.passThroughScrollBy((FlowLayoutManager) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (RecyclerView.Recycler) state[2], (RecyclerView.State) state[3], (org.aspectj.lang.JoinPoint) state[4]));
    }
}
