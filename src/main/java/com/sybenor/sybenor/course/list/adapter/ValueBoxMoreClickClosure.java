/*
 * Built by SeeAllClickListener.onClick. run casts its state to that listener, the View and the
 * join point, calls onClick_aroundBody0 with them and returns null, ignoring args.
 */
package com.sybenor.sybenor.course.list.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ValueBoxMoreClickClosure extends AroundClosure {
    public ValueBoxMoreClickClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ValueBoxAdapter.SeeAllClickListener.onClick_aroundBody0((ValueBoxAdapter.SeeAllClickListener)state[0], (View)state[1], (JoinPoint)state[2]);

        return null;
    }
}
