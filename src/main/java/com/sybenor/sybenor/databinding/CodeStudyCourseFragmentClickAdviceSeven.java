/*
 * Passes three captured slots (listener, View, join point) to the static dispatchOnClick body and
 * returns null, because that body yields nothing.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays dispatchOnClick for
 * CodeStudyCourseFragmentBindingImpl.OnClickListenerImpl6 from its captured state.
 */
public class CodeStudyCourseFragmentClickAdviceSeven extends AroundClosure {

    public CodeStudyCourseFragmentClickAdviceSeven(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only state is read and args is ignored, so a mismatched slot fails its cast here.
        CodeStudyCourseFragmentBindingImpl.OnClickListenerImpl6.dispatchOnClick((com.sybenor.sybenor.databinding.CodeStudyCourseFragmentBindingImpl.OnClickListenerImpl6) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
