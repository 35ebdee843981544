/*
 * Carries the view, canvas and join point from onDraw into Hugo's around call and draws with them.
 */
package com.sybenor.sybenor.splashad.widget;

import android.graphics.Canvas;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DrawClosure extends AroundClosure
{
    public DrawClosure(Object[] passedInState)
    {
        super(passedInState);
    }

    /**
     * Run the original body of the joinpoint with the current state.
     */
    @Override
    public Object run(Object[] passedInState) {
        // Uses the array stored at construction and ignores the argument; its order must match the
        // array built in onDraw.
        Object[] state = this.state;
        ADCountTimerView.drawContent((ADCountTimerView)state[0], (Canvas)state[1], (JoinPoint)state[2]);
        return null;
    }
}
