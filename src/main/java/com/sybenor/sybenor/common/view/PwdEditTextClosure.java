/*
 * AspectJ around-closure that replays PwdEditText$1.textChangeBody: slot 0 is the PwdEditText$1
 * instance, slot 1 the CharSequence, slots 2 to 4 boxed ints unboxed by Conversions, and slot 5
 * the join point.
 */
package com.sybenor.sybenor.common.view;

import org.aspectj.runtime.internal.AroundClosure;

public class PwdEditTextClosure extends AroundClosure {
    public PwdEditTextClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        Object[] objArr3 = objArr2;
        PwdEditText$1.textChangeBody((PwdEditText$1) objArr3[0], (CharSequence) objArr3[1], org.aspectj.runtime.internal.Conversions.intValue(objArr3[2]), org.aspectj.runtime.internal.Conversions.intValue(objArr3[3]), org.aspectj.runtime.internal.Conversions.intValue(objArr3[4]), (org.aspectj.lang.JoinPoint) objArr3[5]);
        return null;
    }
}
