/*
 * Passes three captured slots (click handler, View, join point) to its static dispatchOnClick body
 * and returns null, because that body has no result.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays dispatchOnClick for
 * CodeStudyCourseFragmentBindingImpl.CodeStudyCourseFragmentClickHandlerOne from its captured
 * state.
 */
public class CodeStudyCourseFragmentClickAdviceOne extends AroundClosure {

    public CodeStudyCourseFragmentClickAdviceOne(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order must match dispatchOnClick's parameters, and nothing from args is
        // forwarded to it.
        CodeStudyCourseFragmentBindingImpl.CodeStudyCourseFragmentClickHandlerOne.dispatchOnClick((com.sybenor.sybenor.databinding.CodeStudyCourseFragmentBindingImpl.CodeStudyCourseFragmentClickHandlerOne) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
