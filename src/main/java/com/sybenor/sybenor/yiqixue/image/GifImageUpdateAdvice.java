/*
 * Wraps the release of the GIF view's bitmap as an AspectJ around closure; run forwards the view
 * and the join point from state.
 */
package com.sybenor.sybenor.yiqixue.image;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 释放 GIF 位图
 */

public class GifImageUpdateAdvice extends AroundClosure {

    public GifImageUpdateAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GifImageView.releaseBitmapBody((GifImageView) state[0], (JoinPoint) state[1]);
        // The released body is void, so run returns null to the aspect.
        return null;
    }

}
