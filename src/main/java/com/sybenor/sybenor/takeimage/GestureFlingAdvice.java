/*
 * Around-closure for a fling on GifImageView.TapGestureListener: run unpacks the listener, the
 * first and second MotionEvents, the boxed x and y velocities and the JoinPoint, then calls
 * ignoreFling.
 */
package com.sybenor.sybenor.takeimage;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GestureFlingAdvice extends AroundClosure {
    public GestureFlingAdvice(Object[] enclose)
    {
        super(enclose);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs=this.state;
        GifImageView.TapGestureListener inst=(GifImageView.TapGestureListener) objs[0];
        MotionEvent e1=(MotionEvent) objs[1];
        MotionEvent e2=(MotionEvent) objs[2];
        float velocityX=Conversions.floatValue(objs[3]);
        float velocityY=Conversions.floatValue(objs[4]);
        JoinPoint joinPoint=(JoinPoint) objs[5];
        // The boolean result is boxed with Conversions.booleanObject because run must return an
        // Object.
        return Conversions.booleanObject(GifImageView.TapGestureListener.ignoreFling(inst,e1,e2, velocityX,velocityY,joinPoint));
    }
}
