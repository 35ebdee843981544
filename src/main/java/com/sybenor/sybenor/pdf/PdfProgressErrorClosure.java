package com.sybenor.sybenor.pdf;

import org.aspectj.b.a.a_2;

public class PdfProgressErrorClosure extends a_2 {
    public PdfProgressErrorClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slot order must match the caller's array: fragment, progress value, key, join point.
        Object[] state = (Object[])this.state;
        CommonPdfFragment.onProgressImpl((CommonPdfFragment)state[0], org.aspectj.b.a.e.a(state[1]), (String)state[2], (org.aspectj.lang.c)state[3]);
        return null;
    }
}
