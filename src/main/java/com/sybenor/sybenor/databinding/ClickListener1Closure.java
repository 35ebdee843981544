/*
 * Passes three captured slots (listener, View, join point) to the static click body and returns
 * null, because that body returns nothing.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClickBody for ActivitySearchBindingImpl.ClickListener1 from its
 * captured state.
 */
public class ClickListener1Closure extends AroundClosure {

    public ClickListener1Closure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only state is read and args is ignored, so a slot of the wrong type fails its cast with
        // ClassCastException.
        ActivitySearchBindingImpl.ClickListener1.onClickBody((com.sybenor.sybenor.databinding.ActivitySearchBindingImpl.ClickListener1) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
