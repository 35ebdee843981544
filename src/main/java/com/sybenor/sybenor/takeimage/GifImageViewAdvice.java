/*
 * Around-closure that, on proceed, calls GifImageView.releaseBitmap with the view from state slot
 * 0 and the JoinPoint from slot 1, returning null.
 */
package com.sybenor.sybenor.takeimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GifImageViewAdvice extends AroundClosure {
    public GifImageViewAdvice(Object[] enclose)
    {
        super(enclose);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs=this.state;
        GifImageView inst=(GifImageView) objs[0];
        JoinPoint joinPoint=(JoinPoint) objs[1];
        GifImageView.releaseBitmap(inst,joinPoint);
        return null;
    }
}
