/*
 * Resumes onClick_aroundBody7 for OnClickListenerImpl3 on behalf of AspectJ around advice, reading
 * three captured state slots rather than run's argument array.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClick_aroundBody7 for
 * StudyCourseDetailFragmentBindingImpl.OnClickListenerImpl3 from its captured state.
 */
public class StudyCourseDetailFragmentBindingClick3Call extends AroundClosure {

    public StudyCourseDetailFragmentBindingClick3Call(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StudyCourseDetailFragmentBindingImpl.OnClickListenerImpl3.onClick_aroundBody7((com.sybenor.sybenor.databinding.StudyCourseDetailFragmentBindingImpl.OnClickListenerImpl3) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        // Null is always handed back to the advice, whatever the replayed click body does.
        return null;
    }
}
