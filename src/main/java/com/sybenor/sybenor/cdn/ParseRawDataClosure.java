/*
 * Wraps ImgDomainResponseData's parse so the Hugo aspect can run it. The state holds the raw text
 * and the join point, and run returns the parsed data or null.
 */
package com.sybenor.sybenor.cdn;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ParseRawDataClosure extends AroundClosure {

    public ParseRawDataClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ImgDomainResponseData.parseRawDataInternal((String) state[0], (JoinPoint)state[1]);
    }
}
