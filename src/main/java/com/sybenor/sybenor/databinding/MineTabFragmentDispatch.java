/*
 * Forwards a stored binding, two ints, an Object and a JoinPoint to
 * MineTabFragmentBindingImpl.onFieldChange_aroundBody1 when around advice proceeds, and wraps the
 * boolean it returns.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//around-closure: runs the woven method body with the captured arguments
public class MineTabFragmentDispatch extends AroundClosure {
    public MineTabFragmentDispatch(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        // Because run reads this.state rather than _state, it replays the values fixed at
        // construction.
        Object[] state = this.state;
        return Conversions.booleanObject(MineTabFragmentBindingImpl.onFieldChange_aroundBody1((MineTabFragmentBindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
