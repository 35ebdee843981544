/*
 * AspectJ around-closure that, when run, replays CommonPdfFragment's resource-completed call
 * through onResourcesCompletedImpl.
 */
package com.sybenor.sybenor.pdf;

import com.sybelio.download.CompletedResource;

import org.aspectj.runtime.internal.AroundClosure;

public class PdfCompletedResourceClosure extends AroundClosure {
    public PdfCompletedResourceClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is fragment, string, CompletedResource, join point; the args parameter
        // is not read, since every value comes from the captured state.
        CommonPdfFragment.onResourcesCompletedImpl((CommonPdfFragment)state[0], (String)state[1], (CompletedResource)state[2], (org.aspectj.lang.JoinPoint)state[3]);
        return null;
    }
}
