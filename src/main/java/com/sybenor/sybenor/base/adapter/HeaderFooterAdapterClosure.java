/*
 * Wraps a deferred call to HeaderFooterRecyclerAdapter.handleViewHolder as an AspectJ
 * around-closure. The constructor stores the adapter, view holder and join point in the state
 * array, and run passes them on in that order and returns null.
 */
package com.sybenor.sybenor.base.adapter;

import com.sybenor.sybenor.base.holder.BaseRecyclerViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HeaderFooterAdapterClosure extends AroundClosure {
    public HeaderFooterAdapterClosure(Object[] carriedContext) {
        super(carriedContext);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HeaderFooterRecyclerAdapter.handleViewHolder((HeaderFooterRecyclerAdapter) state[0], (BaseRecyclerViewHolder) state[1], (JoinPoint) state[2]);
        return null;
    }
}
