package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.b.a.a_2;
import org.aspectj.lang.c;

public class VisitorStudyFragmentClickInvoker extends a_2 {

    public VisitorStudyFragmentClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Slot 0 must be a ClickListener, slot 1 a View and slot 2 a c; dispatchClick's void
        // result becomes null.
        Object[] closureState = this.state;
        VisitorStudyFragmentBindingImpl.ClickListener.dispatchClick(
                (VisitorStudyFragmentBindingImpl.ClickListener) closureState[0],
                (View) closureState[1],
                (c) closureState[2]);
        return null;
    }
}
