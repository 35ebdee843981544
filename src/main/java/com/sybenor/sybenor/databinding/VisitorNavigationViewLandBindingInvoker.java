package com.sybenor.sybenor.databinding;

import org.aspectj.b.a.a_2;
import org.aspectj.b.a.e;
import org.aspectj.lang.c;

public class VisitorNavigationViewLandBindingInvoker extends a_2 {

    public VisitorNavigationViewLandBindingInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Five slots, fixed order; slot 2 goes through uncast and slots 1 and 3 through e.a before
        // handleFieldChange.
        Object[] closureState = this.state;
        return e.a(
                VisitorNavigationViewLandBindingImpl.handleFieldChange(
                        (VisitorNavigationViewLandBindingImpl) closureState[0],
                        e.a(closureState[1]),
                        closureState[2],
                        e.a(closureState[3]),
                        (c) closureState[4]));
    }
}
