/*
 * Closure holding onContentClick's holder, item, clicked view and join point; run casts them in
 * that order and calls CourseResubmitHolder.openResubmitUrl, returning null.
 */
package com.sybenor.sybenor.course.list.resubmit;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HolderClickClosure extends AroundClosure {
    public HolderClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CourseResubmitHolder.openResubmitUrl((CourseResubmitHolder) state[0], (CourseReSubmitItemBody) state[1], (View) state[2], (JoinPoint) state[3]);
        return null;
    }

}
