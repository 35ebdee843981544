/*
 * Replays an intercepted click on InfoItemClickListener2 by calling its static onClickBody with
 * the receiver, View and JoinPoint stored in state slots 0 to 2.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClickBody for
 * MineFragmentInfoItemBindingImpl.InfoItemClickListener2 from its captured state.
 */
public class InfoItemEmptyClickClosure extends AroundClosure {

    public InfoItemEmptyClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Casting each slot checks the layout: any other order throws ClassCastException before
        // the body runs, and run returns null because the body is void.
        MineFragmentInfoItemBindingImpl.InfoItemClickListener2.onClickBody((com.sybenor.sybenor.databinding.MineFragmentInfoItemBindingImpl.InfoItemClickListener2) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
