/*
 * Closure that ValueBoxAdapterHolder.bind hands to the Hugo aspect. run casts its state to holder,
 * course bean and join point, calls bindDataImpl with them and returns null, ignoring args.
 */
package com.sybenor.sybenor.course.list.adapter;

import com.sybenor.sybenor.course.list.body.CommonCourseBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ValueBoxBindClosure extends AroundClosure {
    public ValueBoxBindClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ValueBoxAdapter.ValueBoxAdapterHolder.bindDataImpl((ValueBoxAdapter.ValueBoxAdapterHolder)state[0], (CommonCourseBean)state[1], (JoinPoint)state[2]);

        return null;
    }
}
