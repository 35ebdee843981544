/*
 * Passes three captured slots (listener, View, join point) to the static click body and returns
 * null, because that body returns nothing.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClickBody for ActivitySearchBindingImpl.ClickListener2 from its
 * captured state.
 */
public class ClickListener2Closure extends AroundClosure {

    public ClickListener2Closure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order is fixed and must match the click body's parameters, because a mismatched
        // slot throws ClassCastException.
        ActivitySearchBindingImpl.ClickListener2.onClickBody((com.sybenor.sybenor.databinding.ActivitySearchBindingImpl.ClickListener2) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
