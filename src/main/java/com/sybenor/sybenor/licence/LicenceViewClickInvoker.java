/*
 * Hands a LicenceView, the clicked View and a join point to LicenceView.onClickBody; run always
 * returns null.
 */
package com.sybenor.sybenor.licence;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the woven button click body of LicenceView.
public class LicenceViewClickInvoker extends AroundClosure {
    public LicenceViewClickInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state order must be view, clicked View, join point to match these casts.
        Object[] state = this.state;
        LicenceView.onClickBody((LicenceView) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
