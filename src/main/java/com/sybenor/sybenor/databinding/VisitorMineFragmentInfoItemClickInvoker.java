package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.b.a.a_2;
import org.aspectj.lang.c;

public class VisitorMineFragmentInfoItemClickInvoker extends a_2 {

    public VisitorMineFragmentInfoItemClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Slots must hold listener, View and c in that order; onClickAdvice has no result, so run
        // always yields null.
        Object[] closureState = this.state;
        VisitorMineFragmentInfoItemBindingImpl.InfoItemClickListener.onClickAdvice(
                (VisitorMineFragmentInfoItemBindingImpl.InfoItemClickListener) closureState[0],
                (View) closureState[1],
                (c) closureState[2]);
        return null;
    }
}
