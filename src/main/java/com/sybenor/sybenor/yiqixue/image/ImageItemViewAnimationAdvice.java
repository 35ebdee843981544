/*
 * Closure for doAnimationForView; run passes the item, target view and join point to
 * playViewAnimation, which starts the scale animation.
 */
package com.sybenor.sybenor.yiqixue.image;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 动画的相关播放
 *
 */

public class ImageItemViewAnimationAdvice extends AroundClosure {

    public ImageItemViewAnimationAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ImageItem.playViewAnimation((ImageItem) state[0], (View) state[1], (JoinPoint) state[2]);
        // The body is void, so run returns null.
        return null;
    }

}
