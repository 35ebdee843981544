/*
 * Lets AspectJ around advice proceed into PrimaryClickListener.onClickAdvice with the listener,
 * View and JoinPoint captured at the join point.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class VisitorMineFragmentLandClickInvoker extends AroundClosure {

    public VisitorMineFragmentLandClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        VisitorMineFragmentLandBindingImpl.PrimaryClickListener.onClickAdvice(
                (VisitorMineFragmentLandBindingImpl.PrimaryClickListener) closureState[0],
                (View) closureState[1],
                (JoinPoint) closureState[2]);
        // No value is produced for the advice, so run returns null.
        return null;
    }
}
