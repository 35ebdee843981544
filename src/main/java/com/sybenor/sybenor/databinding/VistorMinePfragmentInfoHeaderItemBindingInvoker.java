package com.sybenor.sybenor.databinding;

import org.aspectj.b.a.a_2;
import org.aspectj.b.a.e;
import org.aspectj.lang.c;

public class VistorMinePfragmentInfoHeaderItemBindingInvoker extends a_2 {

    public VistorMinePfragmentInfoHeaderItemBindingInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Five slots: binding, value, object, value, c; slots 1 and 3 go through e.a, and a
        // misplaced binding throws ClassCastException.
        Object[] closureState = this.state;
        return e.a(
                VistorMinePfragmentInfoHeaderItemBindingImpl.onFieldChangeAdvice(
                        (VistorMinePfragmentInfoHeaderItemBindingImpl) closureState[0],
                        e.a(closureState[1]),
                        closureState[2],
                        e.a(closureState[3]),
                        (c) closureState[4]));
    }
}
