/*
 * Runs MineTabFragmentLandBindingImpl.dispatchFieldChange on behalf of around advice. It takes the
 * five arguments from the array passed to the constructor and returns the boolean result as a
 * Boolean.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//around-closure: runs the woven method body with the captured arguments
public class MineTabFragmentLandDispatch extends AroundClosure {
    public MineTabFragmentLandDispatch(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        // Slot 0 must be a MineTabFragmentLandBindingImpl; any other type throws
        // ClassCastException before the call.
        return Conversions.booleanObject(MineTabFragmentLandBindingImpl.dispatchFieldChange((MineTabFragmentLandBindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
