/*
 * Proceeds from around advice into RegionHelper's region-for-values body, with two int arguments
 * read from the captured state.
 */
package com.sybenor.sybenor.widget.subscaleview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ATwoIntClosure extends AroundClosure {

    public ATwoIntClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 1 and 2 hold boxed ints that Conversions.intValue unboxes, while slot 0 is the
        // helper and slot 3 is the JoinPoint.
        return RegionHelper.regionForValuesBody((RegionHelper) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), org.aspectj.runtime.internal.Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
