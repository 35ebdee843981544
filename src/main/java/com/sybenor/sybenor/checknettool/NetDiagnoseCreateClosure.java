/*
 * Carries one onCreate call of the diagnose activity for the Hugo aspect, then forwards it to
 * onCreateBody.
 */
package com.sybenor.sybenor.checknettool;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetDiagnoseCreateClosure extends AroundClosure {
    @Override
    public Object run(Object[] parameters) {
        // Slots hold the activity, the saved state and the join point, in the order set by
        // NetDiagnoseCreateClosure's caller.
        Object[] state = this.state;
        XueNetDiagnoseActivity.onCreateBody((XueNetDiagnoseActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }

    public NetDiagnoseCreateClosure(Object[] stuff) {
        super(stuff);
    }
}
