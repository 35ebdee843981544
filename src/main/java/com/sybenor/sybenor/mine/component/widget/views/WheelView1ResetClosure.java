package com.sybenor.sybenor.mine.component.widget.views;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs WheelView.WheelScrollingListener.handleReset for the aspect. Slot 0 is the target and slot 1 the join point.
 * Always returns null.
 */
public class WheelView1ResetClosure extends AroundClosure {
    public WheelView1ResetClosure(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] state) {
        Object[] _state = this.state;
        WheelView.WheelScrollingListener.handleReset((WheelView.WheelScrollingListener) _state[0], (JoinPoint) _state[1]);
        return null;
    }
}
