/*
 * Wraps InfoItemClickListener.onClickAdvice so AspectJ around advice can proceed into the click
 * handling with the listener, clicked View and JoinPoint it captured.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class VisitorMineFragmentInfoItemClickInvoker extends AroundClosure {

    public VisitorMineFragmentInfoItemClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        VisitorMineFragmentInfoItemBindingImpl.InfoItemClickListener.onClickAdvice(
                (VisitorMineFragmentInfoItemBindingImpl.InfoItemClickListener) closureState[0],
                (View) closureState[1],
                (JoinPoint) closureState[2]);
        // Nothing from the call is passed back; the advice receives null.
        return null;
    }
}
