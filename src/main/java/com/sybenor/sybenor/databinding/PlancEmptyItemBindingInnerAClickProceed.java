/*
 * Resumes the empty item's click once its around advice proceeds, calling onClickAdvice with the
 * listener, view and join point kept in the closure.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original click handler body. */
public class PlancEmptyItemBindingInnerAClickProceed extends AroundClosure {
    public PlancEmptyItemBindingInnerAClickProceed(Object[] pState) {
        super(pState);
    }

    @Override
    public Object run(Object[] pState) {
        Object[] ajc$state = this.state;
        XueStuPlancEmptyItemBindingImpl.OnClickListenerImpl.onClickAdvice((XueStuPlancEmptyItemBindingImpl.OnClickListenerImpl) ajc$state[0], (View) ajc$state[1], (JoinPoint) ajc$state[2]);
        // Returns null because the click body returns nothing.
        return null;
    }
}
