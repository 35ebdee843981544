/*
 * Closure for the up event on GifImageView.TapGestureListener: run calls performClick with the
 * listener, MotionEvent and JoinPoint from state slots 0 to 2 and returns its boolean boxed as an
 * Object.
 */
package com.sybenor.sybenor.takeimage;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GestureUpAdvice extends AroundClosure {
    public GestureUpAdvice(Object[] enclose)
    {
        super(enclose);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs=this.state;
        GifImageView.TapGestureListener inst=(GifImageView.TapGestureListener) objs[0];
        MotionEvent motionEvent=(MotionEvent) objs[1];
        JoinPoint joinPoint=(JoinPoint) objs[2];
        return Conversions.booleanObject(GifImageView.TapGestureListener.performClick(inst,motionEvent,joinPoint));
    }
}
