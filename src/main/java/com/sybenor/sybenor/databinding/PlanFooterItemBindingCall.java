/*
 * Around-closure that replays a field-change check on XueStuPlanFooterItemBindingImpl by passing
 * captured state to shouldSkipFieldChange.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PlanFooterItemBindingCall extends AroundClosure {
    public PlanFooterItemBindingCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects binding, int, object, int, JoinPoint in slots 0 to 4. The boolean from
        // shouldSkipFieldChange is boxed so run can return it as Object.
        return Conversions.booleanObject(XueStuPlanFooterItemBindingImpl.shouldSkipFieldChange((XueStuPlanFooterItemBindingImpl)state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
