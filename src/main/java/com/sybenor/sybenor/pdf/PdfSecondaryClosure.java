/*
 * Around-closure that replays CommonPdfFragment$1's other int event through onOtherIntEventImpl.
 */
package com.sybenor.sybenor.pdf;

import org.aspectj.runtime.internal.AroundClosure;

public class PdfSecondaryClosure extends AroundClosure {
    public PdfSecondaryClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // state holds the owner, the boxed int that Conversions.intValue unboxes, and the join
        // point, in that order.
        CommonPdfFragment$1.onOtherIntEventImpl((CommonPdfFragment$1)state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (org.aspectj.lang.JoinPoint)state[2]);
        return null;
    }
}
