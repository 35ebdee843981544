/*
 * Replays a click for the lesson-item OnClickListenerImpl2 from three slots (listener, View,
 * JoinPoint); nothing comes back from the call, so run yields null.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClickBody for
 * XueStuPlancLessonItemBindingImpl.OnClickListenerImpl2 from its captured state.
 */
public class PlancLessonItemMasterFeedbackClickClosure extends AroundClosure {

    public PlancLessonItemMasterFeedbackClickClosure(Object[] state) {
        super(state);
    }

    /**
     * Reads only the stored array; a receiver of one of the other two lesson-item listener types
     * in slot 0 fails the cast.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        XueStuPlancLessonItemBindingImpl.OnClickListenerImpl2.onClickBody((com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl.OnClickListenerImpl2) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
