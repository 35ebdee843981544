/*
 * Around closure whose state holds the layout manager, two RecyclerView adapters and the join
 * point, in that order; run passes them to FlowLayoutManager.removeViews and returns null.
 */
package com.sybenor.sybenor.widget;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.runtime.internal.AroundClosure;

public class FlowLayoutManagerAdapterClosure extends AroundClosure
{

    public FlowLayoutManagerAdapterClosure(Object[] as) {
        super(as);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FlowLayoutManager.removeViews((FlowLayoutManager) state[0], (RecyclerView.Adapter) state[1], (RecyclerView.Adapter) state[2], (org.aspectj.lang.JoinPoint) state[3]);
        return null;
    }
}
