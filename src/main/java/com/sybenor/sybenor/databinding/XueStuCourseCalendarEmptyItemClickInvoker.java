package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.b.a.a_2;
import org.aspectj.lang.c;

public class XueStuCourseCalendarEmptyItemClickInvoker extends a_2 {
    public XueStuCourseCalendarEmptyItemClickInvoker(Object[] state) {
        super(state);
    }
    @Override public Object run(Object[] state) {
        // Slot 0 must be an EmptyItemClickListener, then View and c; a wrong type throws
        // ClassCastException. Always returns null.
        Object[] closureState = this.state;
        XueStuCourseCalendarEmptyItemBindingImpl.EmptyItemClickListener.onClickAdvice((XueStuCourseCalendarEmptyItemBindingImpl.EmptyItemClickListener) closureState[0], (View) closureState[1], (c) closureState[2]); return null;
    }
}
