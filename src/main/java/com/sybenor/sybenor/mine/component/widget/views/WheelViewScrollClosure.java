/*
 * Closure that runs WheelView.handleScroll for the aspect and returns null.
 */
package com.sybenor.sybenor.mine.component.widget.views;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WheelViewScrollClosure extends AroundClosure {
    public WheelViewScrollClosure(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] state) {
        // Slot 0 is the view, slots 1 and 2 unbox to ints, and slot 3 is the join point.
        Object[] _state = this.state;
        WheelView.handleScroll((WheelView) _state[0], Conversions.intValue(_state[1]), Conversions.intValue(_state[2]), (JoinPoint) _state[3]);
        return null;
    }
}
