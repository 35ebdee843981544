/*
 * Proceeds from around advice into RegionHelper's default region body, rebuilding that call from
 * the captured state array.
 */
package com.sybenor.sybenor.widget.subscaleview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AClosure extends AroundClosure {

    public AClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects slot 0 to hold the RegionHelper and slot 1 the JoinPoint, and returns the body's
        // result unchanged.
        return RegionHelper.defaultRegionBody((RegionHelper) state[0], (JoinPoint) state[1]);
    }
}
