/*
 * AspectJ around-closure that unpacks its state array as LicenceView$1, the clicked View and the
 * JoinPoint, and runs openUserAgreement with them, returning null.
 */
package com.sybenor.sybenor.licence;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserAgreementClickClosure extends AroundClosure {
    public UserAgreementClickClosure(Object[] objArr){
        super(objArr);
    }
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        LicenceView$1.openUserAgreement((LicenceView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
