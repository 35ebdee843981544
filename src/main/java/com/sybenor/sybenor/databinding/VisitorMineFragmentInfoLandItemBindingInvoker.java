/*
 * Lets AspectJ around advice run VisitorMineFragmentInfoLandItemBindingImpl.onFieldChangeAspect
 * later, with its arguments packed into an Object array when the closure is made.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class VisitorMineFragmentInfoLandItemBindingInvoker extends AroundClosure {

    /**
     * super stores the array as the inherited state field; run reads it back rather than its own
     * parameter.
     */
    public VisitorMineFragmentInfoLandItemBindingInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        // The two int slots, 1 and 3, are unboxed; the boolean result is boxed again.
        return Conversions.booleanObject(
                VisitorMineFragmentInfoLandItemBindingImpl.onFieldChangeAspect(
                        (VisitorMineFragmentInfoLandItemBindingImpl) closureState[0],
                        Conversions.intValue(closureState[1]),
                        closureState[2],
                        Conversions.intValue(closureState[3]),
                        (JoinPoint) closureState[4]));
    }
}
