/*
 * Around closure that unpacks a DashView, a Canvas and the join point from its state, calls
 * DashView.drawHorizontalLineAdvice, and returns null.
 */
package com.sybenor.sybenor.widget;

import android.graphics.Canvas;

import org.aspectj.runtime.internal.AroundClosure;

public class DashViewCanvasClosure extends AroundClosure
{

    public DashViewCanvasClosure(Object[] as) {
        super(as);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DashView.drawHorizontalLineAdvice((DashView) state[0], (Canvas) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
