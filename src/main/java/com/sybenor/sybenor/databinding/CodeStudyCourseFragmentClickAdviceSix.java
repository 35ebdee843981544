/*
 * Passes three captured slots (listener, View, join point) to the static dispatchOnClick body and
 * returns null, because that body yields nothing.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays dispatchOnClick for
 * CodeStudyCourseFragmentBindingImpl.OnClickListenerImpl5 from its captured state.
 */
public class CodeStudyCourseFragmentClickAdviceSix extends AroundClosure {

    public CodeStudyCourseFragmentClickAdviceSix(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are taken by fixed index 0 to 2, so any change to the target's parameters needs
        // the same change in the slot order.
        CodeStudyCourseFragmentBindingImpl.OnClickListenerImpl5.dispatchOnClick((com.sybenor.sybenor.databinding.CodeStudyCourseFragmentBindingImpl.OnClickListenerImpl5) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
