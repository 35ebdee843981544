/*
 * Replays OnClickListenerImpl1 the same way: the constructor stores the state array, and run casts
 * its three slots and calls the static applyOnClick.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays applyOnClick for
 * XueStuPlanLessonItemBindingImpl.OnClickListenerImpl1 from its captured state.
 */
public class InnerBClickProceed extends AroundClosure {

    public InnerBClickProceed(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Casting slot 0 to OnClickListenerImpl1 means a state array built for a sibling listener
        // fails here rather than running the wrong body.
        XueStuPlanLessonItemBindingImpl.OnClickListenerImpl1.applyOnClick((XueStuPlanLessonItemBindingImpl.OnClickListenerImpl1) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
