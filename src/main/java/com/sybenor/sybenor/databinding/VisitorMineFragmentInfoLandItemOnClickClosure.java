/*
 * Holds one InfoLandItemClickListener click so around advice can resume it; run calls the static
 * onClickAspect and returns null because that call yields no value.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClickAspect for
 * VisitorMineFragmentInfoLandItemBindingImpl.InfoLandItemClickListener from its captured state.
 */
public class VisitorMineFragmentInfoLandItemOnClickClosure extends AroundClosure {

    public VisitorMineFragmentInfoLandItemOnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array is read as listener, View, JoinPoint, so a wrong order or length fails
        // on the cast or index; the args passed to run are ignored.
        VisitorMineFragmentInfoLandItemBindingImpl.InfoLandItemClickListener.onClickAspect((VisitorMineFragmentInfoLandItemBindingImpl.InfoLandItemClickListener) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
