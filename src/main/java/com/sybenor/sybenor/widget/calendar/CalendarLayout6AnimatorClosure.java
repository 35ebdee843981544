package com.sybenor.sybenor.widget.calendar;

import android.animation.Animator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Hugo 生成的
 */
public class CalendarLayout6AnimatorClosure extends AroundClosure {
    public CalendarLayout6AnimatorClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is fixed: the CollapseAnimatorListener instance, then the Animator, then
        // the JoinPoint. Any other order fails the casts, and run always returns null.
        CollapseAnimatorListener.tracedAnimatorEvent((CollapseAnimatorListener) state[0], (Animator) state[1], (JoinPoint) state[2]);
        return null;
    }
}
