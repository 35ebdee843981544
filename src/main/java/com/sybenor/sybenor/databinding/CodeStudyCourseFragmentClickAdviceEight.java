/*
 * Passes three captured slots (click listener, View, join point) to the static dispatchOnClick
 * body and returns null, because that body yields nothing.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays dispatchOnClick for
 * CodeStudyCourseFragmentBindingImpl.OnClickListenerImpl7 from its captured state.
 */
public class CodeStudyCourseFragmentClickAdviceEight extends AroundClosure {

    public CodeStudyCourseFragmentClickAdviceEight(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are read by fixed index, so the array must hold the listener, then the View, then
        // the join point, or a cast fails.
        CodeStudyCourseFragmentBindingImpl.OnClickListenerImpl7.dispatchOnClick((com.sybenor.sybenor.databinding.CodeStudyCourseFragmentBindingImpl.OnClickListenerImpl7) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
