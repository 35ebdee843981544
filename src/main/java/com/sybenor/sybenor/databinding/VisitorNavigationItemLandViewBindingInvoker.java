package com.sybenor.sybenor.databinding;

import org.aspectj.b.a.a_2;
import org.aspectj.b.a.e;
import org.aspectj.lang.c;

public class VisitorNavigationItemLandViewBindingInvoker extends a_2 {

    public VisitorNavigationItemLandViewBindingInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Five slots in fixed order: binding, three raw values, then c; only slots 0 and 4 are
        // type-checked by casts.
        Object[] closureState = this.state;
        return e.a(
                VisitorNavigationItemLandViewBindingImpl.fieldChangeAdvice(
                        (VisitorNavigationItemLandViewBindingImpl) closureState[0],
                        e.a(closureState[1]),
                        closureState[2],
                        e.a(closureState[3]),
                        (c) closureState[4]));
    }
}
