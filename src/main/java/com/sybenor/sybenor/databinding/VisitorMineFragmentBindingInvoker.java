package com.sybenor.sybenor.databinding;

import org.aspectj.b.a.a_2;
import org.aspectj.b.a.e;
import org.aspectj.lang.c;

public class VisitorMineFragmentBindingInvoker extends a_2 {

    public VisitorMineFragmentBindingInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Reads the array stored at construction, not the run argument; slot 0 must be a
        // VisitorMineFragmentBindingImpl or the cast throws ClassCastException.
        Object[] closureState = this.state;
        return e.a(
                VisitorMineFragmentBindingImpl.onFieldChangeAspect(
                        (VisitorMineFragmentBindingImpl) closureState[0],
                        e.a(closureState[1]),
                        closureState[2],
                        e.a(closureState[3]),
                        (c) closureState[4]));
    }
}
