/*
 * Around-closure that replays a three-value event of CommonPdfFragment$1, an int, a float and an
 * int, through onTripleEventImpl.
 */
package com.sybenor.sybenor.pdf;

import org.aspectj.runtime.internal.AroundClosure;

public class PdfTripleArgClosure extends AroundClosure {
    public PdfTripleArgClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // Each primitive is stored boxed and unboxed by position: intValue for state[1] and
        // state[3], floatValue for state[2]; state[4] is the join point.
        CommonPdfFragment$1.onTripleEventImpl((CommonPdfFragment$1)state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), org.aspectj.runtime.internal.Conversions.floatValue(state[2]), org.aspectj.runtime.internal.Conversions.intValue(state[3]), (org.aspectj.lang.JoinPoint)state[4]);
        return null;
    }
}
