/*
 * Passes three captured slots (listener, View, join point) to the static click body and returns
 * null, because that body returns nothing.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClickBody for CodeStudyCourseFragmentHdBindingImpl.ClickListener2
 * from its captured state.
 */
public class CodeStudyCourseFragmentHdClickAdviceThree extends AroundClosure {

    public CodeStudyCourseFragmentHdClickAdviceThree(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are cast by fixed index, so a wrong type in any of them throws ClassCastException
        // here.
        CodeStudyCourseFragmentHdBindingImpl.ClickListener2.onClickBody((com.sybenor.sybenor.databinding.CodeStudyCourseFragmentHdBindingImpl.ClickListener2) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
