package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.b.a.a_2;
import org.aspectj.lang.c;

public class XueStuCalendarLessonItemClickInvoker extends a_2 {
    public XueStuCalendarLessonItemClickInvoker(Object[] state) {
        super(state);
    }
    @Override public Object run(Object[] state) {
        Object[] closureState = this.state;
        // Three slots: OnClickListenerImpl, View, c; applyOnClick returns nothing, so run always
        // returns null.
        XueStuCalendarLessonItemBindingImpl.OnClickListenerImpl.applyOnClick((XueStuCalendarLessonItemBindingImpl.OnClickListenerImpl) closureState[0], (View) closureState[1], (c) closureState[2]); return null;
    }
}
