/*
 * Built by ValueBoxAdapterMoreHolder.bind. run casts its state to the holder, a
 * DiscountMoreViewBody and the join point, in the order bind packed them, then calls bindDataImpl
 * and returns null.
 */
package com.sybenor.sybenor.course.list.adapter;

import com.sybenor.sybenor.course.list.body.DiscountMoreViewBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ValueBoxMoreBindClosure extends AroundClosure {
    public ValueBoxMoreBindClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ValueBoxAdapter.ValueBoxAdapterMoreHolder.bindDataImpl((ValueBoxAdapter.ValueBoxAdapterMoreHolder)state[0], (DiscountMoreViewBody)state[1], (JoinPoint)state[2]);

        return null;
    }
}
