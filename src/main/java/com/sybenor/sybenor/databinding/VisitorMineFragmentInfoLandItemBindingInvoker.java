package com.sybenor.sybenor.databinding;

import org.aspectj.b.a.a_2;
import org.aspectj.b.a.e;
import org.aspectj.lang.c;

public class VisitorMineFragmentInfoLandItemBindingInvoker extends a_2 {

    public VisitorMineFragmentInfoLandItemBindingInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Slot 2 is passed uncast, while slots 1 and 3 go through e.a; a misordered array fails at
        // the slot 0 or slot 4 cast.
        Object[] closureState = this.state;
        return e.a(
                VisitorMineFragmentInfoLandItemBindingImpl.onFieldChangeAspect(
                        (VisitorMineFragmentInfoLandItemBindingImpl) closureState[0],
                        e.a(closureState[1]),
                        closureState[2],
                        e.a(closureState[3]),
                        (c) closureState[4]));
    }
}
