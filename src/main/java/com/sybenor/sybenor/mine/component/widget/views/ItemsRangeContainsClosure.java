/*
 * Closure the aspect proceeds into for ItemsRange.contains; it calls containsImpl and boxes the
 * boolean result.
 */
package com.sybenor.sybenor.mine.component.widget.views;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ItemsRangeContainsClosure extends AroundClosure {
    public ItemsRangeContainsClosure(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] state) {
        // Reads the state captured at construction, not the run argument: slot 0 is the range, 1
        // the boxed index and 2 the join point.
        Object[] _state = this.state;
        return Conversions.booleanObject(ItemsRange.containsImpl((ItemsRange) _state[0], Conversions.intValue(_state[1]), (JoinPoint) _state[2]));
    }
}
