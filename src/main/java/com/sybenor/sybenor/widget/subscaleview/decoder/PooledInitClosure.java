/*
 * Lets AspectJ around advice proceed into the pooled decoder's init body using arguments captured
 * at construction.
 */
package com.sybenor.sybenor.widget.subscaleview.decoder;

import org.aspectj.runtime.internal.AroundClosure;

public class PooledInitClosure extends AroundClosure {

    public PooledInitClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects state as decoder, boxed int, boxed long, join point; run's args are ignored.
        return (org.aspectj.b.a.e.a(SkiaPooledImageRegionDecoder.initBody((SkiaPooledImageRegionDecoder) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), org.aspectj.runtime.internal.Conversions.longValue(state[2]), (org.aspectj.lang.JoinPoint) state[3])));
    }
}
