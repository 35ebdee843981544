/*
 * Carries a discount course holder, a CommonCourseBean and a JoinPoint in its state array. run
 * passes them in that order to DiscountCourseAdapterHolder.bindCourse, ignores its own args and
 * returns null.
 */
package com.sybenor.sybenor.course.list.adapter;

import com.sybenor.sybenor.course.list.body.CommonCourseBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DiscountCourseBindClosure extends AroundClosure {
    public DiscountCourseBindClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DiscountCourseAdapter.DiscountCourseAdapterHolder.bindCourse((DiscountCourseAdapter.DiscountCourseAdapterHolder)state[0], (CommonCourseBean)state[1], (JoinPoint)state[2]);

        return null;
    }
}
