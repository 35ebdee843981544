/*
 * Replays the captured click body when the around advice proceeds. The listener, the clicked View
 * and the JoinPoint come from state slots 0 to 2.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClick_aroundBody1 for
 * ItemMessageListBindingImpl.OnClickListenerImpl from its captured state.
 */
public class MessageListClickClosure extends AroundClosure {

    public MessageListClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // These casts fix the slot order that the advice must use when it builds the array.
        ItemMessageListBindingImpl.OnClickListenerImpl.onClick_aroundBody1((com.sybenor.sybenor.databinding.ItemMessageListBindingImpl.OnClickListenerImpl) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        // The click body is void, so run returns null.
        return null;
    }
}
