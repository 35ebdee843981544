/*
 * AspectJ around closure whose run reads state as [OffsetLinearLayoutManager, RecyclerView.State,
 * join point] and passes them to recordItemHeights, returning null; its own argument is ignored.
 */
package com.sybenor.sybenor.study.view;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OffsetLayoutChildrenAction extends AroundClosure {

    @Override
    public Object run(Object[] objs) {
        Object[] state = this.state;
        OffsetLinearLayoutManager.recordItemHeights((OffsetLinearLayoutManager) state[0], (RecyclerView.State) state[1], (JoinPoint) state[2]);
        return null;
    }

    public OffsetLayoutChildrenAction(Object[] state) {
        super(state);
    }
}
