/*
 * Closure that XueUpdateProgressDialog.onClick hands to Hugo.logAndExecute; run calls
 * onClickAroundBody with the dialog, view and join point.
 */
package com.sybenor.sybenor.update.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProgressDialogClickClosure extends AroundClosure {
    public ProgressDialogClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The indices follow the {this, v, joinPoint} array built in onClick.
        XueUpdateProgressDialog.onClickAroundBody((XueUpdateProgressDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
