/*
 * AspectJ around closure that resumes a captured ScaleAnimationListener.handleAnimationStart call
 * for an Animation when the advice proceeds.
 */
package com.sybenor.sybenor.takeimage;

import android.view.animation.Animation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZoomImageAnonAnimationFirst extends AroundClosure {
    public ZoomImageAnonAnimationFirst(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] args) {
        // The state must be ordered as listener, Animation, then join point; the run parameter is
        // ignored and null is returned.
        Object[] state = this.state;
        ScaleAnimationListener.handleAnimationStart((ScaleAnimationListener) state[0], (Animation) state[1], (JoinPoint) state[2]);
        return null;
    }
}
