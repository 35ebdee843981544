/*
 * Defers OnClickListenerImpl.onClickAdvice of VistorMinePfragmentInfoHeaderItemBindingImpl so
 * AspectJ around advice can carry out the click through run.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class VistorMinePfragmentInfoHeaderItemClickInvoker extends AroundClosure {

    public VistorMinePfragmentInfoHeaderItemClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        // Slot 0 must be an OnClickListenerImpl, not an OnClickListenerImpl1, or the cast fails;
        // null is returned afterward.
        VistorMinePfragmentInfoHeaderItemBindingImpl.OnClickListenerImpl.onClickAdvice(
                (VistorMinePfragmentInfoHeaderItemBindingImpl.OnClickListenerImpl) closureState[0],
                (View) closureState[1],
                (JoinPoint) closureState[2]);
        return null;
    }
}
