/*
 * Replays view-holder creation for around advice, returning whatever
 * BaseRecyclerAdapter.createViewHolder builds from the captured state.
 */
package com.sybenor.sybenor.widget.calendar;

import android.view.ViewGroup;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseRecyclerAdapterCreateViewHolderClosure extends AroundClosure {
    public BaseRecyclerAdapterCreateViewHolderClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots are adapter, parent ViewGroup, a boxed int unboxed by Conversions.intValue,
        // then the JoinPoint; the args passed to run are not read.
        return BaseRecyclerAdapter.createViewHolder((BaseRecyclerAdapter) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
