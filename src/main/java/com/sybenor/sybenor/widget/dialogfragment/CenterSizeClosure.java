/*
 * Holds a BaseCenterDialogFragment, two boxed floats and a JoinPoint in slots 0 to 3. run unboxes
 * the floats with Conversions.floatValue, keeps their order, and passes everything to
 * BaseCenterDialogFragment.applyPhoneAndPadMargin, returning null.
 */
package com.sybenor.sybenor.widget.dialogfragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CenterSizeClosure extends AroundClosure {
    public CenterSizeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] argsAll) {
        Object[] state = this.state;
        BaseCenterDialogFragment.applyPhoneAndPadMargin((BaseCenterDialogFragment) state[0], org.aspectj.runtime.internal.Conversions.floatValue(state[1]), org.aspectj.runtime.internal.Conversions.floatValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
