/*
 * Replays a click for the lesson-item OnClickListenerImpl: slot 0 is the listener, slot 1 the View
 * and slot 2 the JoinPoint, and run returns null.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClickBody for XueStuPlancLessonItemBindingImpl.OnClickListenerImpl
 * from its captured state.
 */
public class PlancLessonItemAddTeacherClickClosure extends AroundClosure {

    public PlancLessonItemAddTeacherClickClosure(Object[] state) {
        super(state);
    }

    /**
     * Because args is ignored, the same closure can be run more than once, and each run repeats
     * the identical call.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        XueStuPlancLessonItemBindingImpl.OnClickListenerImpl.onClickBody((com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl.OnClickListenerImpl) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
