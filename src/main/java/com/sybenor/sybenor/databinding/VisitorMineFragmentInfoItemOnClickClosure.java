/*
 * Holds one InfoItemClickListener click so around advice can resume it; run calls the static
 * onClickAspect and returns null because that call yields no value.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClickAspect for
 * VisitorMineFragmentInfoItemBindingImpl.InfoItemClickListener from its captured state.
 */
public class VisitorMineFragmentInfoItemOnClickClosure extends AroundClosure {

    public VisitorMineFragmentInfoItemOnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array is read as listener, View, JoinPoint, and the args handed to run are
        // ignored.
        VisitorMineFragmentInfoItemBindingImpl.InfoItemClickListener.onClickAspect((VisitorMineFragmentInfoItemBindingImpl.InfoItemClickListener) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
