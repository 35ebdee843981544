/*
 * Closure around setting the zoom view's bitmap; run forwards the view, bitmap and join point from
 * state to setImageBitmapBody and returns null because the body is void.
 */
package com.sybenor.sybenor.yiqixue.image;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 设置图片信息
 */


public class ZoomSetBitmapAdvice extends AroundClosure {

    public ZoomSetBitmapAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZoomImageView.setImageBitmapBody((ZoomImageView) state[0], (Bitmap) state[1], (JoinPoint) state[2]);
        return null;
    }

}
