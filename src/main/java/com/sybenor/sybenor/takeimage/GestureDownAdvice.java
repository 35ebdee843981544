/*
 * Closure for GifImageView.TapGestureListener's down event; unlike the void closures, run boxes
 * the boolean from acceptDown so the result survives the Object-returning proceed.
 */
package com.sybenor.sybenor.takeimage;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GestureDownAdvice extends AroundClosure {
    public GestureDownAdvice(Object[] enclose)
    {
        super(enclose);
    }

    @Override
    public Object run(Object[] args) {
        // State order is listener, MotionEvent, JoinPoint.
        Object[] objs=this.state;
        GifImageView.TapGestureListener inst=(GifImageView.TapGestureListener) objs[0];
        MotionEvent e=(MotionEvent) objs[1];
        JoinPoint joinPoint=(JoinPoint) objs[2];
        return Conversions.booleanObject(GifImageView.TapGestureListener.acceptDown(inst,e,joinPoint));
    }
}
