/*
 * Passes three captured slots (listener, View, join point) to the static click body and returns
 * null, because that body has no result.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClickBody for ActivitySearchBindingImpl.ClickListener from its
 * captured state.
 */
public class ClickListenerClosure extends AroundClosure {

    public ClickListenerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is unused, and an array shorter than three slots throws
        // ArrayIndexOutOfBoundsException.
        ActivitySearchBindingImpl.ClickListener.onClickBody((com.sybenor.sybenor.databinding.ActivitySearchBindingImpl.ClickListener) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
