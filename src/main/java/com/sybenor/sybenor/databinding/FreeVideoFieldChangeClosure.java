/*
 * Around-closure that resumes a field-change call on XueStuItemFreeVideoLayoutBindingImpl by
 * passing captured state to onFieldChangeBody.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FreeVideoFieldChangeClosure extends AroundClosure {
    public FreeVideoFieldChangeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order is binding, int, object, int, JoinPoint. A reordered or wrongly typed slot
        // fails at its cast. The boolean result is boxed.
        return Conversions.booleanObject(XueStuItemFreeVideoLayoutBindingImpl.onFieldChangeBody((XueStuItemFreeVideoLayoutBindingImpl)state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
