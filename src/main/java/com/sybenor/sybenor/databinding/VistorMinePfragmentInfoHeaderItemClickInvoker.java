package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.b.a.a_2;
import org.aspectj.lang.c;

public class VistorMinePfragmentInfoHeaderItemClickInvoker extends a_2 {

    public VistorMinePfragmentInfoHeaderItemClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Slot 0 must be OnClickListenerImpl, not OnClickListenerImpl1; swapping them throws
        // ClassCastException. Always returns null.
        Object[] closureState = this.state;
        VistorMinePfragmentInfoHeaderItemBindingImpl.OnClickListenerImpl.onClickAdvice(
                (VistorMinePfragmentInfoHeaderItemBindingImpl.OnClickListenerImpl) closureState[0],
                (View) closureState[1],
                (c) closureState[2]);
        return null;
    }
}
