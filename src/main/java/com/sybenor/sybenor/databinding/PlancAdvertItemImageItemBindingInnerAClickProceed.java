/*
 * Runs the image item's click handling after its around advice proceeds, passing listener, view
 * and join point from the captured array to the static dispatchClick.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original click handler body. */
public class PlancAdvertItemImageItemBindingInnerAClickProceed extends AroundClosure {
    public PlancAdvertItemImageItemBindingInnerAClickProceed(Object[] pState) {
        super(pState);
    }

    @Override
    public Object run(Object[] pState) {
        // Slots 0 to 2 must hold those three in that order, or the casts fail.
        Object[] ajc$state = this.state;
        XueStuPlancAdvertItemImageItemBindingImpl.OnClickListenerImpl.dispatchClick((XueStuPlancAdvertItemImageItemBindingImpl.OnClickListenerImpl) ajc$state[0], (View) ajc$state[1], (JoinPoint) ajc$state[2]);
        // The handler is void, so proceed yields null.
        return null;
    }
}
