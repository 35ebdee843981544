package com.sybenor.sybenor.mine.component.widget.views;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs WheelView.WheelScrollingListener.handleStep, unboxing the int in slot 1 first. Slot 2 is the join point. Always
 * returns null.
 */
public class WheelView1StepClosure extends AroundClosure {
    public WheelView1StepClosure(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] state) {
        Object[] _state = this.state;
        WheelView.WheelScrollingListener.handleStep((WheelView.WheelScrollingListener) _state[0], Conversions.intValue(_state[1]), (JoinPoint) _state[2]);
        return null;
    }
}
