/*
 * Proceeds from around advice into the view's decoder-ready body, supplying the view, an
 * ImageRegionDecoder, three ints and the join point from the captured state.
 */
package com.sybenor.sybenor.widget.subscaleview;

import com.sybenor.sybenor.widget.subscaleview.decoder.ImageRegionDecoder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DecoderInitClosure extends AroundClosure {

    public DecoderInitClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // There are six slots in order: view, decoder, three boxed ints unboxed with
        // Conversions.intValue, then the JoinPoint. The ints are taken only by position, so
        // swapping slots 2 to 4 would silently swap the arguments instead of throwing.
        SubsamplingScaleImageView.onDecoderReadyBody(
                (SubsamplingScaleImageView) state[0],
                (ImageRegionDecoder) state[1],
                org.aspectj.runtime.internal.Conversions.intValue(state[2]),
                org.aspectj.runtime.internal.Conversions.intValue(state[3]),
                org.aspectj.runtime.internal.Conversions.intValue(state[4]),
                (JoinPoint) state[5]);
        // The body is void, so null is returned.
        return null;
    }
}
