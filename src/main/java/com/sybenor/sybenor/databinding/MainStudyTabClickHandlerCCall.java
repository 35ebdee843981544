/*
 * Resumes dispatchOnClick on MainStudyTabFragmentBindingImpl.OnClickListenerImpl2 for an around
 * advice, with the listener, View and join point read from the captured state.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: unpacks the captured state and runs the original click handler.
public class MainStudyTabClickHandlerCCall extends AroundClosure {
    public MainStudyTabClickHandlerCCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] priority) {
        Object[] state = this.state;
        ((MainStudyTabFragmentBindingImpl.OnClickListenerImpl2) null).dispatchOnClick((MainStudyTabFragmentBindingImpl.OnClickListenerImpl2) state[0], (View) state[1], (JoinPoint) state[2]);

        // The click call has no result, so run returns null.
        return null;
    }
}
