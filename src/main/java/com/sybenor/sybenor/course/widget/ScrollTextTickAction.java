/*
 * Wraps a ScrollTick and its join point so the Hugo aspect can run ScrollTick.flipAndScroll, which
 * performs one step of the text banner.
 */
package com.sybenor.sybenor.course.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScrollTextTickAction extends AroundClosure {
    public ScrollTextTickAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScrollTextView.ScrollTick.flipAndScroll((ScrollTextView.ScrollTick) state[0], (JoinPoint) state[1]);
        return null;
    }
}
