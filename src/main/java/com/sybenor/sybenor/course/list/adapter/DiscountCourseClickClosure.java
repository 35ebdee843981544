/*
 * Holds a click listener, the clicked View and a JoinPoint as state. run casts them in that order,
 * calls handleClick with them, ignores args and returns null.
 */
package com.sybenor.sybenor.course.list.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DiscountCourseClickClosure extends AroundClosure {
    public DiscountCourseClickClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DiscountCourseAdapterHolderClickListener.handleClick((DiscountCourseAdapterHolderClickListener)state[0], (View)state[1], (JoinPoint)state[2]);

        return null;
    }
}
