/*
 * Passes three captured slots (click handler, View, join point) to its static dispatchOnClick body
 * and returns null, because that body returns no value.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays dispatchOnClick for
 * CodeStudyCourseFragmentBindingImpl.CodeStudyCourseFragmentClickHandlerFour from its captured
 * state.
 */
public class CodeStudyCourseFragmentClickAdviceFour extends AroundClosure {

    public CodeStudyCourseFragmentClickAdviceFour(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A slot of the wrong type throws ClassCastException, and an array shorter than three
        // slots throws ArrayIndexOutOfBoundsException.
        CodeStudyCourseFragmentBindingImpl.CodeStudyCourseFragmentClickHandlerFour.dispatchOnClick((com.sybenor.sybenor.databinding.CodeStudyCourseFragmentBindingImpl.CodeStudyCourseFragmentClickHandlerFour) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
