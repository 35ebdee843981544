package com.sybenor.sybenor.databinding;

import org.aspectj.b.a.a_2;
import org.aspectj.b.a.e;
import org.aspectj.lang.c;

public class VisitorStudyFragmentBindingInvoker extends a_2 {

    public VisitorStudyFragmentBindingInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Uses the stored array, not the argument; slot 0 must be a
        // VisitorStudyFragmentBindingImpl and slot 4 a c.
        Object[] closureState = this.state;
        return e.a(
                VisitorStudyFragmentBindingImpl.handleFieldChange(
                        (VisitorStudyFragmentBindingImpl) closureState[0],
                        e.a(closureState[1]),
                        closureState[2],
                        e.a(closureState[3]),
                        (c) closureState[4]));
    }
}
