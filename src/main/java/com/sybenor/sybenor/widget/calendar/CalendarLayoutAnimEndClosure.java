/*
 * Forwards an animation-end event to ExpandAnimatorListener.onAnimationEnd, using the listener,
 * Animator and JoinPoint held in state slots 0, 1 and 2.
 */
package com.sybenor.sybenor.widget.calendar;

import android.animation.Animator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarLayoutAnimEndClosure extends AroundClosure {

    public CalendarLayoutAnimEndClosure(Object[] args) {
        super(args);
    }

    /**
     * Runs ExpandAnimatorListener.onAnimationEnd with the captured Animator at index 1.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ExpandAnimatorListener.onAnimationEnd((ExpandAnimatorListener) state[0], (Animator) state[1], (JoinPoint) state[2]);
        // Null because the forwarded call returns nothing.
        return null;
    }
}
