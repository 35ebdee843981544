/*
 * Built by CardClickListener.onClick. run casts its state to the listener, clicked View and join
 * point, then calls onClick_aroundBody0, so running the closure reaches the real click work.
 */
package com.sybenor.sybenor.course.list.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ValueBoxClickClosure extends AroundClosure {
    public ValueBoxClickClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ValueBoxAdapter.CardClickListener.onClick_aroundBody0((ValueBoxAdapter.CardClickListener)state[0], (View)state[1], (JoinPoint)state[2]);

        return null;
    }
}
