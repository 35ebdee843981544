/*
 * Forwards an animation frame to ExpandUpdateListener.onAnimationUpdate, reading the listener,
 * ValueAnimator and JoinPoint from state slots 0, 1 and 2 in that order; the args given to run are
 * not read.
 */
package com.sybenor.sybenor.widget.calendar;

import android.animation.ValueAnimator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalendarLayoutAnimUpdateClosure extends AroundClosure {

    public CalendarLayoutAnimUpdateClosure(Object[] args) {
        super(args);
    }

    /**
     * Runs ExpandUpdateListener.onAnimationUpdate with the captured ValueAnimator; it returns null
     * because nothing is produced.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ExpandUpdateListener.onAnimationUpdate((ExpandUpdateListener) state[0], (ValueAnimator) state[1], (JoinPoint) state[2]);
        return null;
    }
}
