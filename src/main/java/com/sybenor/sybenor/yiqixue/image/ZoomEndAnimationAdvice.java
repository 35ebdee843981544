/*
 * Wraps the end callback of ZoomImageView$1 as an AspectJ around closure; run passes the listener,
 * animation and join point to onAnimationEndBody and returns null.
 */
package com.sybenor.sybenor.yiqixue.image;

import android.view.animation.Animation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 播放动画结束
 *
 */

public class ZoomEndAnimationAdvice extends AroundClosure {

    public ZoomEndAnimationAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZoomImageView$1.onAnimationEndBody((ZoomImageView$1) state[0], (Animation) state[1], (JoinPoint) state[2]);
        return null;
    }
}
