/*
 * Wraps the repeat callback of ZoomImageView$1 as an AspectJ around closure; run forwards the
 * listener, animation and join point to onAnimationRepeatBody and returns null.
 */
package com.sybenor.sybenor.yiqixue.image;

import android.view.animation.Animation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 动画重复播放事件
 *
 */

public class ZoomRepeatAnimationAdvice extends AroundClosure {

    public ZoomRepeatAnimationAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZoomImageView$1.onAnimationRepeatBody((ZoomImageView$1) state[0], (Animation) state[1], (JoinPoint) state[2]);
        return null;
    }

}
