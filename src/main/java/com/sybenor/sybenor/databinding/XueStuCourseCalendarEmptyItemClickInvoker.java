/*
 * Defers EmptyItemClickListener.onClick_aroundBody0 of XueStuCourseCalendarEmptyItemBindingImpl so
 * AspectJ around advice can proceed into the click handling later.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class XueStuCourseCalendarEmptyItemClickInvoker extends AroundClosure {
    public XueStuCourseCalendarEmptyItemClickInvoker(Object[] state) {
        super(state);
    }
    @Override public Object run(Object[] state) {
        Object[] closureState = this.state;
        // Reads the listener, View and JoinPoint from the constructor's array and returns null to
        // the advice.
        XueStuCourseCalendarEmptyItemBindingImpl.EmptyItemClickListener.onClick_aroundBody0((XueStuCourseCalendarEmptyItemBindingImpl.EmptyItemClickListener) closureState[0], (View) closureState[1], (JoinPoint) closureState[2]); return null;
    }
}
