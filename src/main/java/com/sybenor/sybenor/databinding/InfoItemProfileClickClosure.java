/*
 * When run, replays the click body of InfoItemClickListener with the listener, View and JoinPoint
 * captured at construction, ignoring whatever arguments are passed to run.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClickBody for
 * MineFragmentInfoItemBindingImpl.InfoItemClickListener from its captured state.
 */
public class InfoItemProfileClickClosure extends AroundClosure {

    public InfoItemProfileClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body is void, so null goes back to the around advice; a state array shorter than
        // three slots fails here with ArrayIndexOutOfBoundsException.
        MineFragmentInfoItemBindingImpl.InfoItemClickListener.onClickBody((com.sybenor.sybenor.databinding.MineFragmentInfoItemBindingImpl.InfoItemClickListener) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
