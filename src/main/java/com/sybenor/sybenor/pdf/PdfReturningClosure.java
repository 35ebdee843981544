package com.sybenor.sybenor.pdf;

import org.aspectj.runtime.internal.AroundClosure;

public class PdfReturningClosure extends AroundClosure {
    public PdfReturningClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // Unlike the other closures, this returns the implementation's result, boxed through
        // Conversions.intObject, instead of null.
        return org.aspectj.runtime.internal.Conversions.intObject(CommonPdfFragment.computeValueImpl((CommonPdfFragment)state[0], (org.aspectj.lang.JoinPoint)state[1]));
    }
}
