/*
 * Forwards a confirm dialog, the clicked View and a join point to
 * YoungLicenceConfirmDialog.handleButtonClick, which picks the action by the view's id.
 */
package com.sybenor.sybenor.licence.young;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the woven onClick body of YoungLicenceConfirmDialog.
public class YoungConfirmOnClickInvoker extends AroundClosure {
    public YoungConfirmOnClickInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // YoungLicenceConfirmDialog.onClick builds this array as {this, v, joinPoint}.
        Object[] state = this.state;
        YoungLicenceConfirmDialog.handleButtonClick((YoungLicenceConfirmDialog) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
