/*
 * Lets AspectJ around advice proceed into
 * VisitorStudyFragmentBindingImpl.ClickListener.dispatchClick with the listener, View and
 * JoinPoint captured earlier.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class VisitorStudyFragmentClickInvoker extends AroundClosure {

    public VisitorStudyFragmentClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        VisitorStudyFragmentBindingImpl.ClickListener.dispatchClick(
                (VisitorStudyFragmentBindingImpl.ClickListener) closureState[0],
                (View) closureState[1],
                (JoinPoint) closureState[2]);
        // Any result of dispatchClick is dropped; the advice receives null.
        return null;
    }
}
