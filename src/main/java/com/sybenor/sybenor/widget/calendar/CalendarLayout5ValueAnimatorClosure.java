package com.sybenor.sybenor.widget.calendar;

import android.animation.ValueAnimator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Hugo 生成的
 */
public class CalendarLayout5ValueAnimatorClosure extends AroundClosure {
    public CalendarLayout5ValueAnimatorClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is fixed: the CollapseUpdateListener instance, then the ValueAnimator,
        // then the JoinPoint. Any other order fails the casts, and run always returns null.
        CollapseUpdateListener.tracedAnimationUpdate((CollapseUpdateListener) state[0], (ValueAnimator) state[1], (JoinPoint) state[2]);
        return null;
    }
}
