/*
 * Proceeds from around advice into TileGrid's update-at-point body, with the grid, a PointF, an
 * int and the join point from the captured state.
 */
package com.sybenor.sybenor.widget.subscaleview;

import android.graphics.PointF;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InnerFPointClosure extends AroundClosure {

    public InnerFPointClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 2 is unboxed with Conversions.intValue, while slot 1 is passed as the PointF
        // reference itself, so the body sees the same object.
        SubsamplingScaleImageView.TileGrid.updateAtPointBody(
                (SubsamplingScaleImageView.TileGrid) state[0], (PointF) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), (JoinPoint) state[3]);
        // The body is void, so null is returned.
        return null;
    }
}
