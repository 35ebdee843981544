package com.sybenor.sybenor.databinding;

import org.aspectj.b.a.a_2;
import org.aspectj.b.a.e;
import org.aspectj.lang.c;

public class VisitorMineFragmentLandBindingInvoker extends a_2 {

    public VisitorMineFragmentLandBindingInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // The argument to run is ignored; all five values come from the array given to the
        // constructor, in this fixed order.
        Object[] closureState = this.state;
        return e.a(
                VisitorMineFragmentLandBindingImpl.fieldChangeAdvice(
                        (VisitorMineFragmentLandBindingImpl) closureState[0],
                        e.a(closureState[1]),
                        closureState[2],
                        e.a(closureState[3]),
                        (c) closureState[4]));
    }
}
