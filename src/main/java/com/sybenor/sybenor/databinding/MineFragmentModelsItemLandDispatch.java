/*
 * Holds five captured values and passes them to
 * MineFragmentModelsItemLandBindingImpl.onFieldChangeAdvice when the around advice proceeds,
 * boxing its boolean result for run's Object return.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//around-closure: runs the woven method body with the captured arguments
public class MineFragmentModelsItemLandDispatch extends AroundClosure {
    public MineFragmentModelsItemLandDispatch(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        // Slots 1 and 3 are unboxed to int; slot 2 passes through as a plain Object with no cast.
        return Conversions.booleanObject(MineFragmentModelsItemLandBindingImpl.onFieldChangeAdvice((MineFragmentModelsItemLandBindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
