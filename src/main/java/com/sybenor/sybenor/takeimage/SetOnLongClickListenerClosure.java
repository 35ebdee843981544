/*
 * Lets around advice on ImageItem.setOnLongClickListener carry on: run passes the saved item,
 * listener and join point to ImageItem.applyLongClickListener.
 */
package com.sybenor.sybenor.takeimage;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for ImageItem.setOnLongClickListener: state is {item, listener, joinPoint}.
 */
public class SetOnLongClickListenerClosure extends AroundClosure {

    public SetOnLongClickListenerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts depend on the state order; state built in another order throws
        // ClassCastException here.
        ImageItem.applyLongClickListener((ImageItem) state[0], (View.OnLongClickListener) state[1], (JoinPoint) state[2]);
        return null;
    }
}
