/*
 * Around-closure that replays an int event of CommonPdfFragment$2 through its onIntEventImpl.
 */
package com.sybenor.sybenor.pdf;

import org.aspectj.runtime.internal.AroundClosure;

public class PdfSecondListenerClosure extends AroundClosure {
    public PdfSecondListenerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // This uses the same layout as the $1 closures: owner, a boxed int unboxed by
        // Conversions.intValue, then the join point.
        CommonPdfFragment$2.onIntEventImpl((CommonPdfFragment$2)state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (org.aspectj.lang.JoinPoint)state[2]);
        return null;
    }
}
