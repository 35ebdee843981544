/*
 * Proceeds from around advice into TileLoader's integer-result body, passing the loader, an
 * Integer and the join point from the captured state.
 */
package com.sybenor.sybenor.widget.subscaleview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InnerCIntCallClosure extends AroundClosure {

    public InnerCIntCallClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 is cast to Integer rather than unboxed, so a null there reaches the body as null.
        SubsamplingScaleImageView.TileLoader.onIntegerResultBody(
                (SubsamplingScaleImageView.TileLoader) state[0], (Integer) state[1], (JoinPoint) state[2]);
        // The body is void, so null is returned.
        return null;
    }
}
