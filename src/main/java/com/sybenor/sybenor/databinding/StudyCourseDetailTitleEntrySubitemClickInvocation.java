/*
 * Lets an around advice resume invokeClick. The constructor keeps the listener, the clicked View
 * and the join point as a three-slot array that run() unpacks by position.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays invokeClick for
 * StudyCourseDetailFragmentTitleEntrySubitemBindingImpl.OnClickListenerImpl from its captured
 * state.
 */
public class StudyCourseDetailTitleEntrySubitemClickInvocation extends AroundClosure {

    public StudyCourseDetailTitleEntrySubitemClickInvocation(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Each slot is cast to its expected type, so a mismatched array fails with
        // ClassCastException. The call's result, if any, is dropped and null is returned.
        StudyCourseDetailFragmentTitleEntrySubitemBindingImpl.OnClickListenerImpl.invokeClick((com.sybenor.sybenor.databinding.StudyCourseDetailFragmentTitleEntrySubitemBindingImpl.OnClickListenerImpl) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
