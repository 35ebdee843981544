/*
 * State holds a DiscountCourseAdapterMoreHolderClickListener, the clicked View and a JoinPoint.
 * run passes these three, in that order, to openMoreList and returns null, ignoring its args.
 */
package com.sybenor.sybenor.course.list.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DiscountMoreClickClosure extends AroundClosure {
    public DiscountMoreClickClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DiscountCourseAdapterMoreHolderClickListener.openMoreList((DiscountCourseAdapterMoreHolderClickListener)state[0], (View)state[1], (JoinPoint)state[2]);

        return null;
    }
}
