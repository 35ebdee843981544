/*
 * Around-closure whose run calls CommonPdfFragment.thirdNoArgImpl with the fragment and join point
 * held in its state array.
 */
package com.sybenor.sybenor.pdf;

import org.aspectj.runtime.internal.AroundClosure;

public class PdfFragmentOnlyThirdClosure extends AroundClosure {
    public PdfFragmentOnlyThirdClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // The state layout is fragment, then join point, and run always returns null.
        CommonPdfFragment.thirdNoArgImpl((CommonPdfFragment)state[0], (org.aspectj.lang.JoinPoint)state[1]);
        return null;
    }
}
