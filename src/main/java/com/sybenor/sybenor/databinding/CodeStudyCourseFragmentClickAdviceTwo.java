/*
 * Passes three captured slots (click handler, View, join point) to its static dispatchOnClick body
 * and returns null, because that body has no result.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays dispatchOnClick for
 * CodeStudyCourseFragmentBindingImpl.CodeStudyCourseFragmentClickHandlerTwo from its captured
 * state.
 */
public class CodeStudyCourseFragmentClickAdviceTwo extends AroundClosure {

    public CodeStudyCourseFragmentClickAdviceTwo(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots must hold the handler, the View and the join point in that order, or the casts
        // throw ClassCastException.
        CodeStudyCourseFragmentBindingImpl.CodeStudyCourseFragmentClickHandlerTwo.dispatchOnClick((com.sybenor.sybenor.databinding.CodeStudyCourseFragmentBindingImpl.CodeStudyCourseFragmentClickHandlerTwo) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
