/*
 * Lets an around advice resume a click body. The constructor keeps a three-slot array of listener,
 * clicked View and join point, which run() unpacks in that order.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClickBody for
 * StudyCourseDetailFragmentLessonTaskItem2BindingImpl.OnClickListenerImpl from its captured state.
 */
public class StudyCourseDetailLessonTask2ClickAdvice extends AroundClosure {

    public StudyCourseDetailLessonTask2ClickAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The call's result, if any, is not kept, so run() hands null back to whoever proceeded.
        StudyCourseDetailFragmentLessonTaskItem2BindingImpl.OnClickListenerImpl.onClickBody((com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonTaskItem2BindingImpl.OnClickListenerImpl) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
