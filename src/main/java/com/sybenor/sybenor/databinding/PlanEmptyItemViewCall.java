/*
 * Around-closure that resumes a click on the empty plan item through
 * OnClickListenerImpl.onClickAdvice.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PlanEmptyItemViewCall extends AroundClosure {
    public PlanEmptyItemViewCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots hold listener, clicked View and JoinPoint, in that order.
        XueStuPlanEmptyItemBindingImpl.OnClickListenerImpl.onClickAdvice((XueStuPlanEmptyItemBindingImpl.OnClickListenerImpl)state[0], (View)state[1], (JoinPoint) state[2]);
        // No value from the click handler is passed back, so null is returned.
        return null;
    }
}
