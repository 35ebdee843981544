package com.sybenor.sybenor.takeimage;

import android.view.animation.Animation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZoomImageAnonAnimationThird extends AroundClosure {
    public ZoomImageAnonAnimationThird(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        // Slots are target, animation, join point, in that order; any change must match the
        // caller's array.
        ScaleAnimationListener.handleAnimationRepeat((ScaleAnimationListener) state2[0], (Animation) state2[1], (JoinPoint) state2[2]);
        return null;
    }
}
