/*
 * Closure that carries a header view, the clicked view and the join point in that order. On run it
 * passes them to handleClick and returns null, since onClick returns nothing.
 */
package com.sybenor.sybenor.checknettool.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HeaderClickClosure extends AroundClosure {
    public HeaderClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        XueCommonHeaderView.handleClick((XueCommonHeaderView) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
