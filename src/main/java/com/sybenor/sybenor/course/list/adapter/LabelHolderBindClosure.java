/*
 * run casts its state to a label holder, a String label and a JoinPoint, and calls
 * LabelHolder.bindLabel with them. The args array is ignored and null is returned.
 */
package com.sybenor.sybenor.course.list.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LabelHolderBindClosure extends AroundClosure {
    public LabelHolderBindClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CourseLabelAdapter.LabelHolder.bindLabel((CourseLabelAdapter.LabelHolder) state[0], (java.lang.String) state[1], (JoinPoint) state[2]);

        return null;
    }
}
