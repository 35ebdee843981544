/*
 * Resumes a deferred click on OnClickListenerImpl2 by feeding the captured listener, View and
 * JoinPoint to its static applyOnClick body.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays applyOnClick for
 * XueStuPlanLessonItemBindingImpl.OnClickListenerImpl2 from its captured state.
 */
public class InnerCClickProceed extends AroundClosure {

    public InnerCClickProceed(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Returns null after the call since the body has no result; args is unused, so a caller of
        // run cannot swap in a different View.
        XueStuPlanLessonItemBindingImpl.OnClickListenerImpl2.applyOnClick((XueStuPlanLessonItemBindingImpl.OnClickListenerImpl2) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
