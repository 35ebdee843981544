/*
 * Carries the listener, View and JoinPoint for
 * XueStuCalendarAdvertItemImageItemBindingImpl.OnClickListenerImpl.onClickAdvice so AspectJ around
 * advice can proceed into it.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class XueStuCalendarAdvertItemImageItemClickInvoker extends AroundClosure {

    public XueStuCalendarAdvertItemImageItemClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        XueStuCalendarAdvertItemImageItemBindingImpl.OnClickListenerImpl.onClickAdvice(
                (XueStuCalendarAdvertItemImageItemBindingImpl.OnClickListenerImpl) closureState[0],
                (View) closureState[1],
                (JoinPoint) closureState[2]);
        // The advice gets null back, since nothing from the call is returned.
        return null;
    }
}
