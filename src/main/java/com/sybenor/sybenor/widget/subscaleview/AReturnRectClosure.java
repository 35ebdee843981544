/*
 * Proceeds from around advice into RegionHelper's region-for-rect body, taking the helper, the
 * Rect and the join point from the captured state.
 */
package com.sybenor.sybenor.widget.subscaleview;

import android.graphics.Rect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AReturnRectClosure extends AroundClosure {

    public AReturnRectClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots must be helper, Rect, JoinPoint in that order, because an array built in
        // another order fails with ClassCastException.
        return RegionHelper.regionForRectBody((RegionHelper) state[0], (Rect) state[1], (JoinPoint) state[2]);
    }
}
