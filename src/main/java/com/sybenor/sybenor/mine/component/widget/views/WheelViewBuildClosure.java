/*
 * Closure that runs WheelView.handleLayout for the aspect and returns null.
 */
package com.sybenor.sybenor.mine.component.widget.views;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WheelViewBuildClosure extends AroundClosure {
    public WheelViewBuildClosure(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] state) {
        // Slot 0 is the view, slot 1 unboxes to a boolean, slots 2 to 5 unbox to ints, and slot 6
        // is the join point.
        Object[] _state = this.state;
        WheelView.handleLayout((WheelView) _state[0], Conversions.booleanValue(_state[1]), Conversions.intValue(_state[2]), Conversions.intValue(_state[3]), Conversions.intValue(_state[4]), Conversions.intValue(_state[5]), (JoinPoint) _state[6]);
        return null;
    }
}
