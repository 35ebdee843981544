/*
 * Around-closure that resumes a field-change call on XueStuPlanAdvertItemBindingImpl by unpacking
 * captured state into onFieldChangeBody.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PlanAdvertItemFieldChangeClosure extends AroundClosure {
    public PlanAdvertItemFieldChangeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots must be binding, int, object, int, JoinPoint in that order; a mismatch fails its
        // cast. The boolean result is boxed for the Object return.
        return Conversions.booleanObject(XueStuPlanAdvertItemBindingImpl.onFieldChangeBody((XueStuPlanAdvertItemBindingImpl)state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
