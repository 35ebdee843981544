/*
 * Carries the arguments of one OverlapManager.onLayoutChildren call for the Hugo aspect. When the
 * aspect proceeds, run unpacks them in the order packed (manager, recycler, state, join point) and
 * runs layoutChildrenImpl.
 */
package com.sybenor.sybenor.course.list.widget;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OverlapManagerLayoutClosure extends AroundClosure {
    public OverlapManagerLayoutClosure(Object[] args) { super(args); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OverlapManager manager = (OverlapManager) state[0];
        RecyclerView.Recycler recycler = (RecyclerView.Recycler) state[1];
        RecyclerView.State state2 = (RecyclerView.State) state[2];
        JoinPoint joinPoint = (JoinPoint) state[3];
        OverlapManager.layoutChildrenImpl(manager, recycler, state2, joinPoint);
        return null;
    }
}
