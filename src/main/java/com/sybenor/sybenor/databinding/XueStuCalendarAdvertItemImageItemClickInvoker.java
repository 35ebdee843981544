package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.b.a.a_2;
import org.aspectj.lang.c;

public class XueStuCalendarAdvertItemImageItemClickInvoker extends a_2 {

    public XueStuCalendarAdvertItemImageItemClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Slots hold OnClickListenerImpl, View and c in that order; onClickAdvice returns nothing,
        // so run always returns null.
        Object[] closureState = this.state;
        XueStuCalendarAdvertItemImageItemBindingImpl.OnClickListenerImpl.onClickAdvice(
                (XueStuCalendarAdvertItemImageItemBindingImpl.OnClickListenerImpl) closureState[0],
                (View) closureState[1],
                (c) closureState[2]);
        return null;
    }
}
