/*
 * Lets AspectJ around advice proceed into the pooled decoder's isReady body.
 */
package com.sybenor.sybenor.widget.subscaleview.decoder;

import org.aspectj.runtime.internal.AroundClosure;

public class PooledIsReadyClosure extends AroundClosure {

    public PooledIsReadyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects state as decoder then join point; the boolean result goes through
        // org.aspectj.b.a.e.a.
        return org.aspectj.b.a.e.a((SkiaPooledImageRegionDecoder.isReadyBody((SkiaPooledImageRegionDecoder) state[0], (org.aspectj.lang.JoinPoint) state[1])));
    }
}
