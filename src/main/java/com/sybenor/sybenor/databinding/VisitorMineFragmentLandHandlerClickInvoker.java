/*
 * Defers SecondaryClickListener.onClickAdvice of VisitorMineFragmentLandBindingImpl so AspectJ
 * around advice can carry out the click later through run.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class VisitorMineFragmentLandHandlerClickInvoker extends AroundClosure {

    public VisitorMineFragmentLandHandlerClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Reads the array given to the constructor; the array passed to run is not used.
        Object[] closureState = this.state;
        VisitorMineFragmentLandBindingImpl.SecondaryClickListener.onClickAdvice(
                (VisitorMineFragmentLandBindingImpl.SecondaryClickListener) closureState[0],
                (View) closureState[1],
                (JoinPoint) closureState[2]);
        return null;
    }
}
