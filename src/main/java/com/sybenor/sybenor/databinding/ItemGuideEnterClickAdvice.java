/*
 * Replays a click on ItemGuideEnterBindingImpl.OnClickListenerImpl by casting state to the
 * listener, View and JoinPoint and calling the static onClickBody.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClickBody for ItemGuideEnterBindingImpl.OnClickListenerImpl from
 * its captured state.
 */
public class ItemGuideEnterClickAdvice extends AroundClosure {

    public ItemGuideEnterClickAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Void body, so run returns null; a wrongly typed slot fails the cast before any click
        // logic runs.
        ItemGuideEnterBindingImpl.OnClickListenerImpl.onClickBody((com.sybenor.sybenor.databinding.ItemGuideEnterBindingImpl.OnClickListenerImpl) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
