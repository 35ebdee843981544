/*
 * Forwards a captured click on the course-type ad's ItemCourseTypeAdClickHandler to its static
 * onClickBody, together with the View and JoinPoint.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClickBody for
 * XueStuItemCourseTypeAdBindingImpl.ItemCourseTypeAdClickHandler from its captured state.
 */
public class CourseTypeAdClickClosure extends AroundClosure {

    public CourseTypeAdClickClosure(Object[] state) {
        super(state);
    }

    /**
     * Three slots are cast in order: handler, View, JoinPoint. The method returns null, so no
     * click result reaches the caller.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        XueStuItemCourseTypeAdBindingImpl.ItemCourseTypeAdClickHandler.onClickBody((com.sybenor.sybenor.databinding.XueStuItemCourseTypeAdBindingImpl.ItemCourseTypeAdClickHandler) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
