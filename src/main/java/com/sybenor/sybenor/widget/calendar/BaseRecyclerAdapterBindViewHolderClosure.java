/*
 * Replays a view-holder bind for around advice: run unpacks the captured state array and calls
 * BaseRecyclerAdapter.bindViewHolder, ignoring its own args parameter.
 */
package com.sybenor.sybenor.widget.calendar;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseRecyclerAdapterBindViewHolderClosure extends AroundClosure {
    public BaseRecyclerAdapterBindViewHolderClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order must be adapter, holder, boxed int, then JoinPoint; null is returned
        // because the bound call yields nothing.
        BaseRecyclerAdapter.bindViewHolder((BaseRecyclerAdapter) state[0], (RecyclerView.ViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
