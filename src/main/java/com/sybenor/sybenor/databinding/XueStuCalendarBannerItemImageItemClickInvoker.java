/*
 * Defers XueStuCalendarBannerItemImageItemBindingImpl.OnClickListenerImpl.onClickBody so AspectJ
 * around advice can carry out the click later with the captured listener, View and JoinPoint.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class XueStuCalendarBannerItemImageItemClickInvoker extends AroundClosure {

    public XueStuCalendarBannerItemImageItemClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        XueStuCalendarBannerItemImageItemBindingImpl.OnClickListenerImpl.onClickBody(
                (XueStuCalendarBannerItemImageItemBindingImpl.OnClickListenerImpl) closureState[0],
                (View) closureState[1],
                (JoinPoint) closureState[2]);
        // No result is passed back; run returns null to the advice.
        return null;
    }
}
