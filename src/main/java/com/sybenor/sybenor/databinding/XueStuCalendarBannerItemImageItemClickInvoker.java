package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.b.a.a_2;
import org.aspectj.lang.c;

public class XueStuCalendarBannerItemImageItemClickInvoker extends a_2 {

    public XueStuCalendarBannerItemImageItemClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Three slots: OnClickListenerImpl, View, c; a misordered array throws ClassCastException.
        // onClickAdvice has no result, so null.
        Object[] closureState = this.state;
        XueStuCalendarBannerItemImageItemBindingImpl.OnClickListenerImpl.onClickAdvice(
                (XueStuCalendarBannerItemImageItemBindingImpl.OnClickListenerImpl) closureState[0],
                (View) closureState[1],
                (c) closureState[2]);
        return null;
    }
}
