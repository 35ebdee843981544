/*
 * Around-closure for a scroll on GifImageView.TapGestureListener; state holds the listener, two
 * MotionEvents, two boxed floats and the JoinPoint, six slots in all.
 */
package com.sybenor.sybenor.takeimage;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GestureScrollAdvice extends AroundClosure {
    public GestureScrollAdvice(Object[] enclose)
    {
        super(enclose);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs=this.state;
        GifImageView.TapGestureListener inst=(GifImageView.TapGestureListener) objs[0];
        MotionEvent paramMotionEvent1=(MotionEvent) objs[1];
        MotionEvent paramMotionEvent2=(MotionEvent) objs[2];
        // Conversions.floatValue unboxes the two float arguments from slots 3 and 4 into
        // primitives.
        float paramFloat1=Conversions.floatValue(objs[3]);
        float paramFloat2=Conversions.floatValue(objs[4]);
        JoinPoint joinPoint=(JoinPoint) objs[5];
        // ignoreScroll's boolean is boxed for return through the aspect.
        return Conversions.booleanObject(GifImageView.TapGestureListener.ignoreScroll(inst,paramMotionEvent1,paramMotionEvent2,paramFloat1,paramFloat2,joinPoint));
    }
}
