/*
 * Proceeds from around advice into TileGrid's update-at-values body, with the grid, a float, an
 * int and the join point from the captured state.
 */
package com.sybenor.sybenor.widget.subscaleview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InnerFValueClosure extends AroundClosure {

    public InnerFValueClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 is unboxed as float and slot 2 as int, while slot 0 is the grid and slot 3 is the
        // JoinPoint.
        SubsamplingScaleImageView.TileGrid.updateAtValuesBody(
                (SubsamplingScaleImageView.TileGrid) state[0], org.aspectj.runtime.internal.Conversions.floatValue(state[1]), org.aspectj.runtime.internal.Conversions.intValue(state[2]), (JoinPoint) state[3]);
        // The body is void, so null is returned.
        return null;
    }
}
