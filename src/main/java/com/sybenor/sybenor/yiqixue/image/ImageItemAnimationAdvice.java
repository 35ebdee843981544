/*
 * Closure that Hugo proceeds through for setAnimationSettings; run unpacks the item, rect, width
 * and height and stores them with storeAnimationRect.
 */
package com.sybenor.sybenor.yiqixue.image;

import android.graphics.Rect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * 动画播放的 关键点
 *
 */

public class ImageItemAnimationAdvice extends AroundClosure {

    public ImageItemAnimationAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Width and height arrive boxed by Conversions.intObject and are unboxed back to int here.
        ImageItem.storeAnimationRect((ImageItem) state[0], (Rect) state[1], Conversions.intValue(state[2]),
                Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }

}
