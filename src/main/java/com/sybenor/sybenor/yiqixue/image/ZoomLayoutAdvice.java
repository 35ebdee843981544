/*
 * Closure around releasing the zoom view's image on detach; run forwards the view and join point
 * to releaseOnDetachBody and returns null because that body is void.
 */
package com.sybenor.sybenor.yiqixue.image;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 分离时释放图片
 */

public class ZoomLayoutAdvice extends AroundClosure {

    public ZoomLayoutAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZoomImageView.releaseOnDetachBody((ZoomImageView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
