/*
 * Replays the captured click body when the around advice proceeds. It takes the listener from
 * state slot 0, the clicked View from slot 1 and the JoinPoint from slot 2.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClick_aroundBody1 for
 * ItemMessageListLandBindingImpl.OnClickListenerImpl from its captured state.
 */
public class MessageListLandClickClosure extends AroundClosure {

    public MessageListLandClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Each cast must match its slot, so the advice has to fill the array in this order.
        ItemMessageListLandBindingImpl.OnClickListenerImpl.onClick_aroundBody1((com.sybenor.sybenor.databinding.ItemMessageListLandBindingImpl.OnClickListenerImpl) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        // The click body has no result, so null is handed back.
        return null;
    }
}
