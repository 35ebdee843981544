package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.b.a.a_2;
import org.aspectj.lang.c;

public class VisitorMineFragmentLandClickInvoker extends a_2 {

    public VisitorMineFragmentLandClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Slot 0 must be a PrimaryClickListener; a View or c out of place throws
        // ClassCastException. Always returns null.
        Object[] closureState = this.state;
        VisitorMineFragmentLandBindingImpl.PrimaryClickListener.onClickAdvice(
                (VisitorMineFragmentLandBindingImpl.PrimaryClickListener) closureState[0],
                (View) closureState[1],
                (c) closureState[2]);
        return null;
    }
}
