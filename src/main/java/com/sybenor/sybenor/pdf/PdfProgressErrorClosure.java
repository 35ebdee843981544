/*
 * Around-closure that replays CommonPdfFragment's progress callback, an int and a string, through
 * onProgressImpl.
 */
package com.sybenor.sybenor.pdf;

import org.aspectj.runtime.internal.AroundClosure;

public class PdfProgressErrorClosure extends AroundClosure {
    public PdfProgressErrorClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int travels boxed in state[1] and is unboxed by Conversions.intValue; state[3] is
        // the join point.
        CommonPdfFragment.onProgressImpl((CommonPdfFragment)state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (String)state[2], (org.aspectj.lang.JoinPoint)state[3]);
        return null;
    }
}
