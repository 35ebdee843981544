/*
 * Lets AspectJ around advice proceed into SkiaImageRegionDecoder's region-decode body, using
 * arguments captured when the closure is built.
 */
package com.sybenor.sybenor.widget.subscaleview.decoder;

import android.graphics.Rect;

import org.aspectj.runtime.internal.AroundClosure;

public class SkiaDecodeRegionClosure extends AroundClosure {

    public SkiaDecodeRegionClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Ignores args; state order is decoder, Rect, boxed sample size, join point.
        return SkiaImageRegionDecoder.decodeRegionBody((SkiaImageRegionDecoder) state[0], (Rect) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), (org.aspectj.lang.JoinPoint) state[3]);
    }
}
