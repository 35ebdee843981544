package com.sybenor.sybenor.databinding;

import org.aspectj.b.a.a_2;
import org.aspectj.b.a.e;
import org.aspectj.lang.c;

public class VisitorNavigationItemViewBindingInvoker extends a_2 {

    public VisitorNavigationItemViewBindingInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Slot order binding, value, object, value, c must match fieldChangeAdvice's parameters;
        // only slots 0 and 4 are cast-checked.
        Object[] closureState = this.state;
        return e.a(
                VisitorNavigationItemViewBindingImpl.fieldChangeAdvice(
                        (VisitorNavigationItemViewBindingImpl) closureState[0],
                        e.a(closureState[1]),
                        closureState[2],
                        e.a(closureState[3]),
                        (c) closureState[4]));
    }
}
