/*
 * Passes three captured slots (click handler, View, join point) to its static dispatchOnClick body
 * and returns null, because that body returns no value.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays dispatchOnClick for
 * CodeStudyCourseFragmentBindingImpl.CodeStudyCourseFragmentClickHandlerThree from its captured
 * state.
 */
public class CodeStudyCourseFragmentClickAdviceThree extends AroundClosure {

    public CodeStudyCourseFragmentClickAdviceThree(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is unused, and a shorter array throws ArrayIndexOutOfBoundsException
        // before the handler runs.
        CodeStudyCourseFragmentBindingImpl.CodeStudyCourseFragmentClickHandlerThree.dispatchOnClick((com.sybenor.sybenor.databinding.CodeStudyCourseFragmentBindingImpl.CodeStudyCourseFragmentClickHandlerThree) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
