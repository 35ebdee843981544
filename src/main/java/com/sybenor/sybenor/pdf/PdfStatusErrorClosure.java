/*
 * Around-closure that replays CommonPdfFragment's resource-error callback through
 * onResourcesErrorImpl.
 */
package com.sybenor.sybenor.pdf;

import com.sybelio.statuscode.StatusMessage;

import org.aspectj.runtime.internal.AroundClosure;

public class PdfStatusErrorClosure extends AroundClosure {
    public PdfStatusErrorClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unpacks fragment, string, StatusMessage and join point from state by position; run
        // returns null whatever the call does.
        CommonPdfFragment.onResourcesErrorImpl((CommonPdfFragment)state[0], (String)state[1], (StatusMessage)state[2], (org.aspectj.lang.JoinPoint)state[3]);
        return null;
    }
}
