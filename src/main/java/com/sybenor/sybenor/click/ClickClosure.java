/*
 * Carries one click's listener, view and join point, so that an around aspect can run the real
 * click handling later through run.
 */
package com.sybenor.sybenor.click;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickClosure extends AroundClosure {
    public ClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // Reads the state by fixed slot (0 listener, 1 view, 2 join point) to match the array
        // built in onClick; args is ignored, and null stands for the void result.
        TrackedClickListener.dispatchClick((TrackedClickListener) closureState[0], (View) closureState[1], (JoinPoint) closureState[2]);
        return null;
    }
}
