/*
 * Wraps the start callback of ZoomImageView$1 as an AspectJ around closure; run hands the
 * listener, animation and join point to onAnimationStartBody and returns null.
 */
package com.sybenor.sybenor.yiqixue.image;

import android.view.animation.Animation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 图片在动画播放中的事件触发
 */

public class ZoomStartAnimationAdvice extends AroundClosure {

    public ZoomStartAnimationAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZoomImageView$1.onAnimationStartBody((ZoomImageView$1) state[0], (Animation) state[1], (JoinPoint) state[2]);
        return null;
    }
}
