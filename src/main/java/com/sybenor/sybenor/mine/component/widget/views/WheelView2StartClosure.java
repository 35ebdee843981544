package com.sybenor.sybenor.mine.component.widget.views;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs WheelView.AdapterDataObserver.handleStart for the aspect. Slot 0 is the target and slot 1 the join point.
 * Always returns null.
 */
public class WheelView2StartClosure extends AroundClosure {
    public WheelView2StartClosure(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] state) {
        Object[] _state = this.state;
        WheelView.AdapterDataObserver.handleStart((WheelView.AdapterDataObserver) _state[0], (JoinPoint) _state[1]);
        return null;
    }
}
