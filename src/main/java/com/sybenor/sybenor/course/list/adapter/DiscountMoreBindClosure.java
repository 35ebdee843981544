/*
 * Serves as the around-advice closure for the discount see-all holder. Its state holds that
 * holder, a DiscountMoreViewBody and a JoinPoint, which run hands in that order to onBindAdvice
 * before returning null.
 */
package com.sybenor.sybenor.course.list.adapter;

import com.sybenor.sybenor.course.list.body.DiscountMoreViewBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DiscountMoreBindClosure extends AroundClosure {
    public DiscountMoreBindClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DiscountCourseAdapter.DiscountCourseAdapterMoreHolder.onBindAdvice((DiscountCourseAdapter.DiscountCourseAdapterMoreHolder)state[0], (DiscountMoreViewBody)state[1], (JoinPoint)state[2]);

        return null;
    }
}
