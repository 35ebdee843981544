/*
 * Replays the captured click body when the around advice proceeds. It uses the listener in state
 * slot 0, the clicked View in slot 1 and the JoinPoint in slot 2.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClickBody for MainStudyTabFragmentBindingImpl.OnClickListenerImpl3
 * from its captured state.
 */
public class MainStudyTabContentClickCall extends AroundClosure {

    public MainStudyTabContentClickCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots are cast straight to the parameter types, so the advice must fill them in this
        // order.
        MainStudyTabFragmentBindingImpl.OnClickListenerImpl3.onClickBody((com.sybenor.sybenor.databinding.MainStudyTabFragmentBindingImpl.OnClickListenerImpl3) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        // The click body is void, so run returns null.
        return null;
    }
}
