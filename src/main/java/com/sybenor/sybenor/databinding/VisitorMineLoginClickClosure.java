/*
 * Holds one SecondaryClickListener click of VisitorMineFragmentLandBindingImpl so around advice
 * can resume it; run calls the static onClickAdvice and returns null because that call yields no
 * value.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClickAdvice for
 * VisitorMineFragmentLandBindingImpl.SecondaryClickListener from its captured state.
 */
public class VisitorMineLoginClickClosure extends AroundClosure {

    public VisitorMineLoginClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array is read as listener, View, JoinPoint, and the args passed to run are
        // ignored.
        VisitorMineFragmentLandBindingImpl.SecondaryClickListener.onClickAdvice((com.sybenor.sybenor.databinding.VisitorMineFragmentLandBindingImpl.SecondaryClickListener) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
