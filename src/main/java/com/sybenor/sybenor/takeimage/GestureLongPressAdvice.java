/*
 * Closure for a long press on GifImageView.TapGestureListener; run passes the listener,
 * MotionEvent and JoinPoint to performLongClick.
 */
package com.sybenor.sybenor.takeimage;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GestureLongPressAdvice extends AroundClosure {
    public GestureLongPressAdvice(Object[] enclose)
    {
        super(enclose);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs=this.state;
        GifImageView.TapGestureListener inst=(GifImageView.TapGestureListener) objs[0];
        MotionEvent motionEvent=(MotionEvent) objs[1];
        JoinPoint joinPoint=(JoinPoint) objs[2];
        GifImageView.TapGestureListener.performLongClick(inst,motionEvent,joinPoint);
        // No value is produced here, so proceeding yields null.
        return null;
    }
}
