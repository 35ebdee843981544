/*
 * Around-closure that resumes a title-bar click by passing a captured listener, View and JoinPoint
 * to CommonTitleClickListener.onClickAdvice.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CourseCommonTitleLayoutViewCall extends AroundClosure {
    public CourseCommonTitleLayoutViewCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects exactly three slots: listener, clicked View, JoinPoint.
        XueStuCourseCommonTitleLayoutBindingImpl.CommonTitleClickListener.onClickAdvice((XueStuCourseCommonTitleLayoutBindingImpl.CommonTitleClickListener)state[0], (View)state[1], (JoinPoint) state[2]);
        // No value from the click handler is passed back, so null is returned.
        return null;
    }
}
