/*
 * Resumes onClick_aroundBody3 for OnClickListenerImpl1 on behalf of AspectJ around advice, taking
 * listener, View and JoinPoint from three captured state slots.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClick_aroundBody3 for
 * StudyCourseDetailFragmentBindingImpl.OnClickListenerImpl1 from its captured state.
 */
public class StudyCourseDetailFragmentBindingClick1Call extends AroundClosure {

    public StudyCourseDetailFragmentBindingClick1Call(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StudyCourseDetailFragmentBindingImpl.OnClickListenerImpl1.onClick_aroundBody3((com.sybenor.sybenor.databinding.StudyCourseDetailFragmentBindingImpl.OnClickListenerImpl1) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        // The advice always receives null; OnClickListenerImpl and its variants 1, 2 and 3 each
        // have a closure here with this same slot layout.
        return null;
    }
}
