package com.sybenor.sybenor.pdf;

import org.aspectj.b.a.a_2;

public class PdfFragmentOnlySecondClosure extends a_2 {
    public PdfFragmentOnlySecondClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slot order must match the caller's array: fragment first, join point second.
        Object[] state = (Object[])this.state;
        CommonPdfFragment.secondNoArgImpl((CommonPdfFragment)state[0], (org.aspectj.lang.c)state[1]);
        return null;
    }
}
