/*
 * Defers OnClickListenerImpl1.onClickAdvice of VistorMinePfragmentInfoHeaderItemBindingImpl so
 * AspectJ around advice can carry out that click through run.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class VistorMinePfragmentInfoHeaderItemHandlerClickInvoker extends AroundClosure {

    public VistorMinePfragmentInfoHeaderItemHandlerClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        // Slot 0 must be an OnClickListenerImpl1; an OnClickListenerImpl fails the cast. Null is
        // returned afterward.
        VistorMinePfragmentInfoHeaderItemBindingImpl.OnClickListenerImpl1.onClickAdvice(
                (VistorMinePfragmentInfoHeaderItemBindingImpl.OnClickListenerImpl1) closureState[0],
                (View) closureState[1],
                (JoinPoint) closureState[2]);
        return null;
    }
}
