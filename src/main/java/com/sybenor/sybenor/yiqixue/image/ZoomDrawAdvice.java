/*
 * Wraps a draw of the zoom view as an AspectJ around closure; run forwards the view, canvas and
 * join point to the view's draw body and returns null.
 */
package com.sybenor.sybenor.yiqixue.image;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 显示图片的绘画区域
 *
 */

public class ZoomDrawAdvice extends AroundClosure {

    public ZoomDrawAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZoomImageView.onDrawBody((ZoomImageView) state[0], (Canvas) state[1], (JoinPoint) state[2]);
        return null;
    }

}
