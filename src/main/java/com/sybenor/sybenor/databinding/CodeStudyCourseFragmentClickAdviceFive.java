/*
 * Passes three captured slots (click handler, View, join point) to its static dispatchOnClick body
 * and returns null, because that body returns no value.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays dispatchOnClick for
 * CodeStudyCourseFragmentBindingImpl.CodeStudyCourseFragmentClickHandlerFive from its captured
 * state.
 */
public class CodeStudyCourseFragmentClickAdviceFive extends AroundClosure {

    public CodeStudyCourseFragmentClickAdviceFive(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is ignored, so the target sees only what the state array held when
        // the closure was built.
        CodeStudyCourseFragmentBindingImpl.CodeStudyCourseFragmentClickHandlerFive.dispatchOnClick((com.sybenor.sybenor.databinding.CodeStudyCourseFragmentBindingImpl.CodeStudyCourseFragmentClickHandlerFive) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
