package com.sybenor.sybenor.pdf;

import org.aspectj.b.a.a_2;

public class PdfTripleArgClosure extends a_2 {
    public PdfTripleArgClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slot order must match the caller's array: instance, three arguments, then join point
        // last.
        Object[] state = (Object[])this.state;
        CommonPdfFragment$1.onTripleEventImpl((CommonPdfFragment$1)state[0], org.aspectj.b.a.e.a(state[1]), org.aspectj.b.a.e.c(state[2]), org.aspectj.b.a.e.a(state[3]), (org.aspectj.lang.c)state[4]);
        return null;
    }
}
