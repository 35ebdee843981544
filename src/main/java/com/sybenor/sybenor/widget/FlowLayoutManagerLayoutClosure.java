/*
 * Around closure with six state slots: manager, Recycler, State, two boxed ints unboxed via
 * Conversions.intValue, and the join point. These go in that order to
 * FlowLayoutManager.measureItems, and run returns null.
 */
package com.sybenor.sybenor.widget;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.runtime.internal.AroundClosure;

public class FlowLayoutManagerLayoutClosure extends AroundClosure
{

    public FlowLayoutManagerLayoutClosure(Object[] as) {
        super(as);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FlowLayoutManager.measureItems((FlowLayoutManager) state[0], (RecyclerView.Recycler) state[1], (RecyclerView.State) state[2], org.aspectj.runtime.internal.Conversions.intValue(state[3]), org.aspectj.runtime.internal.Conversions.intValue(state[4]), (org.aspectj.lang.JoinPoint) state[5]);
        return null;
    }
}
