package com.sybenor.sybenor.pdf;

import org.aspectj.b.a.a_2;

public class PdfIntArgClosure extends a_2 {
    public PdfIntArgClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slot order must match the caller's array: instance, one argument, join point.
        Object[] state = (Object[])this.state;
        CommonPdfFragment$1.onIntEventImpl((CommonPdfFragment$1)state[0], org.aspectj.b.a.e.a(state[1]), (org.aspectj.lang.c)state[2]);
        return null;
    }
}
