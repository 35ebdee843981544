/*
 * Replays a click on ItemMessageTypelistBindingImpl.OnClickListenerImpl: run casts the captured
 * listener, View and JoinPoint and passes them to the static onClickBody.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClickBody for ItemMessageTypelistBindingImpl.OnClickListenerImpl
 * from its captured state.
 */
public class ItemMessageTypelistBindingImpl_ItemMessageTypelistClickAdvice extends AroundClosure {

    public ItemMessageTypelistBindingImpl_ItemMessageTypelistClickAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Returns null because the body is void; args is not read, so only the captured View is
        // replayed.
        ItemMessageTypelistBindingImpl.OnClickListenerImpl.onClickBody((com.sybenor.sybenor.databinding.ItemMessageTypelistBindingImpl.OnClickListenerImpl) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
