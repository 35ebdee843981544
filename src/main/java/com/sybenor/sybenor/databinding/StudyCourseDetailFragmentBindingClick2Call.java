/*
 * Resumes onClick_aroundBody5 for OnClickListenerImpl2 on behalf of AspectJ around advice, with
 * the listener, clicked View and JoinPoint from the captured state.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClick_aroundBody5 for
 * StudyCourseDetailFragmentBindingImpl.OnClickListenerImpl2 from its captured state.
 */
public class StudyCourseDetailFragmentBindingClick2Call extends AroundClosure {

    public StudyCourseDetailFragmentBindingClick2Call(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StudyCourseDetailFragmentBindingImpl.OnClickListenerImpl2.onClick_aroundBody5((com.sybenor.sybenor.databinding.StudyCourseDetailFragmentBindingImpl.OnClickListenerImpl2) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        // Slot 0 must be an OnClickListenerImpl2 or the cast fails with ClassCastException; the
        // advice always receives null back.
        return null;
    }
}
