/*
 * Lets an around advice resume dispatchClick from a three-slot array of the click listener, the
 * clicked View and the join point.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays dispatchClick for
 * StudyCoursePlancTodotaskItemBindingImpl.OnClickListenerImpl from its captured state.
 */
public class StudyCoursePlancTodotaskItemClickInvocation extends AroundClosure {

    public StudyCoursePlancTodotaskItemClickInvocation(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The call's result, if any, is discarded, so the advice gets null back from proceeding.
        StudyCoursePlancTodotaskItemBindingImpl.OnClickListenerImpl.dispatchClick((com.sybenor.sybenor.databinding.StudyCoursePlancTodotaskItemBindingImpl.OnClickListenerImpl) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
