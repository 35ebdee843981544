/*
 * Lets an around advice proceed into MineFragmentInfoItemBindingImpl.fieldChangeAdvice with five
 * captured arguments, and returns that call's boolean boxed.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure: unpacks the captured state and runs the original method body.
public class MineFragmentInfoItemPlainCall extends AroundClosure {
    public MineFragmentInfoItemPlainCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] priority) {
        Object[] state = this.state;
        // Slots 1 and 3 are unboxed by Conversions.intValue; slot 2 is passed through as an
        // Object.
        return Conversions.booleanObject(MineFragmentInfoItemBindingImpl.fieldChangeAdvice((MineFragmentInfoItemBindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
