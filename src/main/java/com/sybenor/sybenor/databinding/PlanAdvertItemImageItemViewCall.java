/*
 * Around-closure that resumes an advert image click by passing a captured listener and View to
 * OnClickListenerImpl.onClickAdvice.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PlanAdvertItemImageItemViewCall extends AroundClosure {
    public PlanAdvertItemImageItemViewCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Three slots are expected: listener, View, JoinPoint.
        XueStuPlanAdvertItemImageItemBindingImpl.OnClickListenerImpl.onClickAdvice((XueStuPlanAdvertItemImageItemBindingImpl.OnClickListenerImpl)state[0], (View)state[1], (JoinPoint) state[2]);
        // onClickAdvice's outcome is not passed back; null fills the Object return.
        return null;
    }
}
