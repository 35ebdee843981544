/*
 * AspectJ around-closure whose run unpacks five captured values and returns
 * XueStuPlancTitleItemBindingImpl.adviseFieldChange's boolean, wrapped by
 * Conversions.booleanObject to fit run's Object return type.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PlancTitleItemValueAdvice extends AroundClosure {

    public PlancTitleItemValueAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        XueStuPlancTitleItemBindingImpl binding = (XueStuPlancTitleItemBindingImpl)state[0];
        // Indexes 1 and 3 hold boxed ints that Conversions.intValue unwraps, index 2 passes
        // through as a plain Object, and args is never used.
        int localFieldId = Conversions.intValue(state[1]);
        Object object = state[2];
        int fieldId = Conversions.intValue(state[3]);
        JoinPoint joinPoint = (JoinPoint)state[4];
        return Conversions.booleanObject(XueStuPlancTitleItemBindingImpl.adviseFieldChange(binding, localFieldId, object, fieldId, joinPoint));
    }
}
