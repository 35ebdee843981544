/*
 * Defers InfoLandItemClickListener.onClickAdvice for AspectJ around advice, keeping the listener,
 * the clicked View and the JoinPoint in a three-slot array.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class VisitorMineFragmentInfoLandItemClickInvoker extends AroundClosure {

    public VisitorMineFragmentInfoLandItemClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        VisitorMineFragmentInfoLandItemBindingImpl.InfoLandItemClickListener.onClickAdvice(
                (VisitorMineFragmentInfoLandItemBindingImpl.InfoLandItemClickListener) closureState[0],
                (View) closureState[1],
                (JoinPoint) closureState[2]);
        // The call's outcome is dropped and null goes back to the advice.
        return null;
    }
}
