/*
 * Replays the captured click body when the around advice proceeds. State slots 0, 1 and 2 carry
 * the listener, the clicked View and the JoinPoint.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClickBody for
 * XueStuCalendarLessonTaskItem1BindingImpl.OnClickListenerImpl from its captured state.
 */
public class LessonTaskItemClickClosure extends AroundClosure {

    public LessonTaskItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // If the slot order differs from the parameter order of onClickBody, these casts throw
        // ClassCastException.
        XueStuCalendarLessonTaskItem1BindingImpl.OnClickListenerImpl.onClickBody((com.sybenor.sybenor.databinding.XueStuCalendarLessonTaskItem1BindingImpl.OnClickListenerImpl) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        // The body is void, so null is the only value run can return here.
        return null;
    }
}
