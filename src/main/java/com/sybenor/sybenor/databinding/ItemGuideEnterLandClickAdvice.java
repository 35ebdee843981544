/*
 * Carries a click on ItemGuideEnterLandBindingImpl.OnClickListenerImpl to its onClickAdvice body
 * using the listener, View and JoinPoint captured in state.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClickAdvice for ItemGuideEnterLandBindingImpl.OnClickListenerImpl
 * from its captured state.
 */
public class ItemGuideEnterLandClickAdvice extends AroundClosure {

    public ItemGuideEnterLandClickAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The View comes from slot 1, not from args, so run always replays the click on the
        // captured view.
        ItemGuideEnterLandBindingImpl.OnClickListenerImpl.onClickAdvice((ItemGuideEnterLandBindingImpl.OnClickListenerImpl) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
