/*
 * Around-closure that resumes a course click by passing a captured listener and View to
 * CourseClickListener.onClickAdvice.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CourseHolderLiteracyCourseViewCall extends AroundClosure {
    public CourseHolderLiteracyCourseViewCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the CourseClickListener, slot 1 the View and slot 2 the JoinPoint.
        XueStuCourseHolderLiteracyCourseBindingImpl.CourseClickListener.onClickAdvice((XueStuCourseHolderLiteracyCourseBindingImpl.CourseClickListener)state[0], (View)state[1], (JoinPoint) state[2]);
        // The handler's outcome is not passed back; null fills the Object return.
        return null;
    }
}
