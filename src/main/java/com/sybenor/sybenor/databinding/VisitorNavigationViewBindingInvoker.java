package com.sybenor.sybenor.databinding;

import org.aspectj.b.a.a_2;
import org.aspectj.b.a.e;
import org.aspectj.lang.c;

public class VisitorNavigationViewBindingInvoker extends a_2 {

    public VisitorNavigationViewBindingInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Reads this.state, not the run argument; slot 0 must be a
        // VisitorNavigationViewBindingImpl or the cast throws ClassCastException.
        Object[] closureState = this.state;
        return e.a(
                VisitorNavigationViewBindingImpl.handleFieldChange(
                        (VisitorNavigationViewBindingImpl) closureState[0],
                        e.a(closureState[1]),
                        closureState[2],
                        e.a(closureState[3]),
                        (c) closureState[4]));
    }
}
