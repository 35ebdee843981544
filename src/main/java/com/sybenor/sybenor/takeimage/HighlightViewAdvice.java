/*
 * Closure for HighlightView motion: run unpacks the view, a boxed int edge, boxed float dx and dy,
 * and the JoinPoint, then calls the static applyMotion.
 */
package com.sybenor.sybenor.takeimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HighlightViewAdvice extends AroundClosure {
    public HighlightViewAdvice(Object[] enclose)
    {
        super(enclose);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs=this.state;
        HighlightView inst=(HighlightView) objs[0];
        // Each primitive comes back through Conversions because the state array can hold only
        // boxed values.
        int edge=Conversions.intValue(objs[1]);
        float dx=Conversions.floatValue(objs[2]);
        float dy=Conversions.floatValue(objs[3]);
        JoinPoint joinPoint=(JoinPoint) objs[4];
        HighlightView.applyMotion(inst,edge,dx,dy,joinPoint);
        return null;
    }
}
