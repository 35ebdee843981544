package com.sybenor.sybenor.databinding;

import org.aspectj.b.a.a_2;
import org.aspectj.b.a.e;
import org.aspectj.lang.c;

public class XueStuCourseCalendarEmptyItemBindingInvoker extends a_2 {
    public XueStuCourseCalendarEmptyItemBindingInvoker(Object[] state) {
        super(state);
    }
    @Override public Object run(Object[] state) {
        // Five slots; slot 0 must be an XueStuCourseCalendarEmptyItemBindingImpl, and slots 1 and
        // 3 go through e.a.
        Object[] closureState = this.state;
        return e.a(XueStuCourseCalendarEmptyItemBindingImpl.onFieldChangeAdvice((XueStuCourseCalendarEmptyItemBindingImpl) closureState[0], e.a(closureState[1]), closureState[2], e.a(closureState[3]), (c) closureState[4]));
    }
}
