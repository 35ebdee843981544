/*
 * AspectJ around closure that resumes a captured CropImageView.layoutHighlights call, with one
 * boolean and four int arguments, when the advice proceeds.
 */
package com.sybenor.sybenor.takeimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CropImageViewLoadAdvice extends AroundClosure {
    public CropImageViewLoadAdvice(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] args) {
        // Slots 1 to 5 hold boxed values that Conversions unboxes into the boolean and the four
        // ints, so their order must match the layoutHighlights signature, with the join point last
        // in slot 6.
        Object[] state = this.state;
        CropImageView.layoutHighlights((CropImageView) state[0], Conversions.booleanValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), Conversions.intValue(state[5]), (JoinPoint) state[6]);
        return null;
    }
}
