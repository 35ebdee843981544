/*
 * Around-closure that resumes a click on the empty-list item through
 * OnClickListenerImpl.handleClick.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CourseListEmptyItemViewCall extends AroundClosure {
    public CourseListEmptyItemViewCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects three slots: listener, View, JoinPoint.
        XueStuCourseListEmptyItemBindingImpl.OnClickListenerImpl.handleClick((XueStuCourseListEmptyItemBindingImpl.OnClickListenerImpl)state[0], (View)state[1], (JoinPoint) state[2]);
        // No value from handleClick is passed back, so null is returned.
        return null;
    }
}
