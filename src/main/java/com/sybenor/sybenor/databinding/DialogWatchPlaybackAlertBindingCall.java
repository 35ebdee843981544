/*
 * Around-closure that replays a field-change guard on XueStuDialogWatchPlaybackAlertBindingImpl
 * using arguments captured when the closure was created.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DialogWatchPlaybackAlertBindingCall extends AroundClosure {
    public DialogWatchPlaybackAlertBindingCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The five slots must be binding, int, object, int, JoinPoint in that order.
        // guardFieldChange returns a boolean, which is boxed for the Object return.
        return Conversions.booleanObject(XueStuDialogWatchPlaybackAlertBindingImpl.guardFieldChange((XueStuDialogWatchPlaybackAlertBindingImpl)state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
