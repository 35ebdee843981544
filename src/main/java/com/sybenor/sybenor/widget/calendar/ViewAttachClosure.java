/*
 * Forwards to BaseRecyclerAdapter.AnimatorListener.attachView with the listener, View and
 * JoinPoint taken from state slots 0, 1 and 2; the args passed to run are not read.
 */
package com.sybenor.sybenor.widget.calendar;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewAttachClosure extends AroundClosure {

    public ViewAttachClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseRecyclerAdapter.AnimatorListener.attachView((BaseRecyclerAdapter.AnimatorListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
