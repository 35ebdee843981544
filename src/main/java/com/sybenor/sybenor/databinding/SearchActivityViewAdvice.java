/*
 * AspectJ around-closure that passes a captured ActivitySearchBindingImpl.ClickListener2, View and
 * JoinPoint on to handleClick when run is invoked.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchActivityViewAdvice extends AroundClosure {

    public SearchActivityViewAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ActivitySearchBindingImpl.ClickListener2 listener = (ActivitySearchBindingImpl.ClickListener2)state[0];
        View view = (View)state[1];
        // All three inputs come from state in that fixed order, never from args; run has no result
        // of its own and returns null.
        JoinPoint joinPoint = (JoinPoint)state[2];
        ((ActivitySearchBindingImpl.ClickListener2)null).handleClick(listener, view, joinPoint);
        return null;
    }
}
