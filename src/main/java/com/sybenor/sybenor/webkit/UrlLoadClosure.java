/*
 * Around-closure that runs CommonWebView's page-finished body with the view, the URL string and
 * the join point taken from state slots 0 to 2.
 */
package com.sybenor.sybenor.webkit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UrlLoadClosure extends AroundClosure {
    public UrlLoadClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonWebView.onPageFinishedAroundBody((CommonWebView) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
