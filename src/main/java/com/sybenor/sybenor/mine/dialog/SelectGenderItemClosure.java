package com.sybenor.sybenor.mine.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * state holds SelectGenderDialogFragment.GenderWheelListener, the boxed wheel index and JoinPoint, as packed by
 * onItemSelected. The index is unboxed before the call.
 */
public class SelectGenderItemClosure extends AroundClosure{
    public SelectGenderItemClosure(Object[] args) {
        super(args);

    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectGenderDialogFragment.GenderWheelListener.onItemSelectedAdvice((SelectGenderDialogFragment.GenderWheelListener) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
