/*
 * Closure holding bind's arguments in state; when the Hugo aspect proceeds, run passes them to
 * CourseResubmitHolder.bindItem and ignores its own args parameter.
 */
package com.sybenor.sybenor.course.list.resubmit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HolderBindClosure extends AroundClosure {
    public HolderBindClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CourseResubmitHolder.bindItem((CourseResubmitHolder) state[0], (CourseReSubmitItemBody) state[1], (JoinPoint) state[2]);
        return null;
    }

}
