/*
 * Forwards a captured image-item click listener, clicked view and join point from its state array
 * to the listener's static click body.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClickBody for
 * XueStuPlancAdvertItemImageItemBindingImpl.OnClickListenerImpl from its captured state.
 */
public class AdvertItemImageItemClickClosure extends AroundClosure {

    public AdvertItemImageItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // run ignores its args and casts each entry of the captured array; it returns null because
        // the click body returns nothing.
        XueStuPlancAdvertItemImageItemBindingImpl.OnClickListenerImpl.onClickBody((com.sybenor.sybenor.databinding.XueStuPlancAdvertItemImageItemBindingImpl.OnClickListenerImpl) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
