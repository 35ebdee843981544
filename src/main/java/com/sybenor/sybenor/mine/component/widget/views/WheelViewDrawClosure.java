/*
 * Closure that runs WheelView.handleDraw for the aspect and returns null.
 */
package com.sybenor.sybenor.mine.component.widget.views;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WheelViewDrawClosure extends AroundClosure {
    public WheelViewDrawClosure(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] state) {
        // Slot 0 is the view, slot 1 the Canvas and slot 2 the join point.
        Object[] _state = this.state;
        WheelView.handleDraw((WheelView) _state[0], (Canvas) _state[1], (JoinPoint) _state[2]);
        return null;
    }
}
