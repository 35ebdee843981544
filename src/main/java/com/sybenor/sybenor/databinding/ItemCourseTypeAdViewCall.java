/*
 * Around-closure that resumes a click on the course-type ad item through
 * ItemCourseTypeAdClickHandler.onClickClosure.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemCourseTypeAdViewCall extends AroundClosure {
    public ItemCourseTypeAdViewCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Three slots are expected: the click handler, the clicked View and the JoinPoint.
        XueStuItemCourseTypeAdBindingImpl.ItemCourseTypeAdClickHandler.onClickClosure((XueStuItemCourseTypeAdBindingImpl.ItemCourseTypeAdClickHandler)state[0], (View)state[1], (JoinPoint) state[2]);
        // onClickClosure's outcome is not passed back, so null fills the return.
        return null;
    }
}
