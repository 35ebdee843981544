package com.sybenor.sybenor.databinding;

import org.aspectj.b.a.a_2;
import org.aspectj.b.a.e;
import org.aspectj.lang.c;

public class VisitorMineFragmentInfoItemBindingInvoker extends a_2 {

    public VisitorMineFragmentInfoItemBindingInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Uses the constructor's array and ignores the argument; a wrong type in slot 0 or 4
        // throws ClassCastException before onFieldChangeAspect runs.
        Object[] closureState = this.state;
        return e.a(
                VisitorMineFragmentInfoItemBindingImpl.onFieldChangeAspect(
                        (VisitorMineFragmentInfoItemBindingImpl) closureState[0],
                        e.a(closureState[1]),
                        closureState[2],
                        e.a(closureState[3]),
                        (c) closureState[4]));
    }
}
