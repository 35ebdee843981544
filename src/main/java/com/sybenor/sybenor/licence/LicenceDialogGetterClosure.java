/*
 * AspectJ around-closure whose state holds only a JoinPoint; run passes it to
 * LicenceDialog.isNotCancelable and boxes the boolean result through Conversions.booleanObject.
 */
package com.sybenor.sybenor.licence;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LicenceDialogGetterClosure extends AroundClosure {
    public LicenceDialogGetterClosure(Object[] objArr){
        super(objArr);
    }
    public Object run(Object[] objArr) {
        return Conversions.booleanObject(LicenceDialog.isNotCancelable((JoinPoint) this.state[0]));
    }
}
