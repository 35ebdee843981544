/*
 * A closure through which Hugo's logging advice runs
 * SmoothScrollCenterLayoutManager.smoothScrollToPositionImpl with the arguments captured in
 * smoothScrollToPosition.
 */
package com.sybenor.sybenor.widget.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SmoothScrollToPositionClosure extends AroundClosure {
    public SmoothScrollToPositionClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the state as manager, RecyclerView, RecyclerView.State, boxed position and join
        // point, the order the manager packs them in. Null is returned because there is no result.
        SmoothScrollCenterLayoutManager.smoothScrollToPositionImpl((SmoothScrollCenterLayoutManager) state[0], (RecyclerView) state[1], (RecyclerView.State) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
