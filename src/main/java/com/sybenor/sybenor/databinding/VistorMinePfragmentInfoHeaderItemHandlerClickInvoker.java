package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.b.a.a_2;
import org.aspectj.lang.c;

public class VistorMinePfragmentInfoHeaderItemHandlerClickInvoker extends a_2 {

    public VistorMinePfragmentInfoHeaderItemHandlerClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Slot 0 must be OnClickListenerImpl1, not OnClickListenerImpl; swapping them throws
        // ClassCastException. Always returns null.
        Object[] closureState = this.state;
        VistorMinePfragmentInfoHeaderItemBindingImpl.OnClickListenerImpl1.onClickAdvice(
                (VistorMinePfragmentInfoHeaderItemBindingImpl.OnClickListenerImpl1) closureState[0],
                (View) closureState[1],
                (c) closureState[2]);
        return null;
    }
}
