/*
 * Lets the around advice carry out a season class course item click from captured state: the
 * listener in slot 0, the clicked view in slot 1 and the join point in slot 2.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClick_aroundBody0 for
 * VisitorCourseFragmentSeasonclassCourseItemBindingImpl.OnClickListenerImpl from its captured
 * state.
 */
public class VisitorCourseSeasonClassClickClosure extends AroundClosure {

    public VisitorCourseSeasonClassClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VisitorCourseFragmentSeasonclassCourseItemBindingImpl.OnClickListenerImpl.onClick_aroundBody0((com.sybenor.sybenor.databinding.VisitorCourseFragmentSeasonclassCourseItemBindingImpl.OnClickListenerImpl) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        // The click target returns nothing, so the advice receives null.
        return null;
    }
}
