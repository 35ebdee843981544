/*
 * AspectJ around-closure that replays CircleImageView.onSizeChangedBody from captured state: slot
 * 0 is the view, slots 1 to 4 are boxed ints unboxed by Conversions, and slot 5 is the join point.
 */
package com.sybenor.sybenor.common.view;

import org.aspectj.runtime.internal.AroundClosure;

public class CircleImageSetupClosure extends AroundClosure {
    public CircleImageSetupClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        // The values come from the array given to the constructor; the array passed to run is not
        // read.
        Object[] objArr2 = this.state;
        Object[] objArr3 = objArr2;
        CircleImageView.onSizeChangedBody((CircleImageView) objArr3[0], org.aspectj.runtime.internal.Conversions.intValue(objArr3[1]), org.aspectj.runtime.internal.Conversions.intValue(objArr3[2]), org.aspectj.runtime.internal.Conversions.intValue(objArr3[3]), org.aspectj.runtime.internal.Conversions.intValue(objArr3[4]), (org.aspectj.lang.JoinPoint) objArr3[5]);
        return null;
    }
}
