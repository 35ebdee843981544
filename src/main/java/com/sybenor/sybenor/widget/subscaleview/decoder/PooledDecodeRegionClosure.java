/*
 * Lets AspectJ around advice proceed into the pooled decoder's region-decode body, using arguments
 * captured when the closure is built.
 */
package com.sybenor.sybenor.widget.subscaleview.decoder;

import android.graphics.Rect;

import org.aspectj.runtime.internal.AroundClosure;

public class PooledDecodeRegionClosure extends AroundClosure {

    public PooledDecodeRegionClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Ignores args; state order is decoder, Rect, boxed sample size, join point.
        Object[] state = this.state;
        return SkiaPooledImageRegionDecoder.decodeRegionBody((SkiaPooledImageRegionDecoder) state[0], (Rect) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), (org.aspectj.lang.JoinPoint) state[3]);
    }
}
