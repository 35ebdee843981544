/*
 * Closure that XueUpdateProgressDialog.onProgress hands to Hugo.logAndExecute; run calls
 * onProgressAroundBody with the saved state.
 */
package com.sybenor.sybenor.update.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProgressDialogProgressClosure extends AroundClosure {
    public ProgressDialogProgressClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index 1 holds progress boxed by Conversions.intObject in onProgress and is unboxed back
        // here; index 2 is the url.
        XueUpdateProgressDialog.onProgressAroundBody((XueUpdateProgressDialog) state[0], Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
