/*
 * AspectJ around-closure that unpacks its state array as the LicenceDialog, the creation Bundle
 * and the JoinPoint, and runs LicenceDialog.adviceOnCreate with them, returning null.
 */
package com.sybenor.sybenor.licence;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LicenceDialogInitClosure extends AroundClosure {
    public LicenceDialogInitClosure(Object[] objArr){
        super(objArr);
    }
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        LicenceDialog.adviceOnCreate((LicenceDialog) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
