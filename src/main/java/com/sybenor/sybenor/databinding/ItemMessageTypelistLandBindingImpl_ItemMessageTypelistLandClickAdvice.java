/*
 * Carries one intercepted click on ItemMessageTypelistLandBindingImpl.OnClickListenerImpl to its
 * onClickBody, using the listener, View and JoinPoint kept in state.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClickBody for
 * ItemMessageTypelistLandBindingImpl.OnClickListenerImpl from its captured state.
 */
public class ItemMessageTypelistLandBindingImpl_ItemMessageTypelistLandClickAdvice extends AroundClosure {

    public ItemMessageTypelistLandBindingImpl_ItemMessageTypelistLandClickAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Casting slot 0 to this exact listener type stops a state array built for another
        // listener from running this body.
        ItemMessageTypelistLandBindingImpl.OnClickListenerImpl.onClickBody((com.sybenor.sybenor.databinding.ItemMessageTypelistLandBindingImpl.OnClickListenerImpl) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
