/*
 * AspectJ around closure whose run unpacks its state array as view, Drawable and join point, calls
 * CommonEmptyView.setIconAdvice with them, and returns null because that call yields nothing.
 */
package com.sybenor.sybenor.widget;

import android.graphics.drawable.Drawable;

import org.aspectj.runtime.internal.AroundClosure;

public class CommonEmptyViewDrawableClosure extends AroundClosure
{

    public CommonEmptyViewDrawableClosure(Object[] as) {
        super(as);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonEmptyView.setIconAdvice((CommonEmptyView) state[0], (Drawable) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
