/*
 * Serves three click listeners with one closure by testing the runtime type of the receiver and
 * then calling that listener's static body, always with the View from slot 1 and the JoinPoint
 * from slot 2. TaskClickListener is tested first, then
 * XueStuPlanLessonTaskItem1BindingImpl.OnClickListenerImpl, and anything left falls through to
 * XueStuPlancLessonTaskItem1BindingImpl.OnClickListenerImpl.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure shared by StudyCourseDetailFragmentLessonTaskItem1BindingImpl.TaskClickListener,
 * XueStuPlanLessonTaskItem1BindingImpl.OnClickListenerImpl,
 * XueStuPlancLessonTaskItem1BindingImpl.OnClickListenerImpl; the receiver in state[0] picks the
 * body to replay.
 */
public class LessonTaskItem1ClickClosure extends AroundClosure {

    public LessonTaskItem1ClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Each branch returns at once, so at most one body runs per call.
        if (state[0] instanceof StudyCourseDetailFragmentLessonTaskItem1BindingImpl.TaskClickListener) {
            StudyCourseDetailFragmentLessonTaskItem1BindingImpl.TaskClickListener.onClick_aroundBody0((com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonTaskItem1BindingImpl.TaskClickListener) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
            return null;
        }
        if (state[0] instanceof XueStuPlanLessonTaskItem1BindingImpl.OnClickListenerImpl) {
            XueStuPlanLessonTaskItem1BindingImpl.OnClickListenerImpl.onClickBody((com.sybenor.sybenor.databinding.XueStuPlanLessonTaskItem1BindingImpl.OnClickListenerImpl) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
            return null;
        }
        // Fallback with no instanceof check: a null receiver lands here too, since instanceof is
        // false for null, while a receiver of any other type fails this cast with
        // ClassCastException.
        XueStuPlancLessonTaskItem1BindingImpl.OnClickListenerImpl.onClickBody((com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1BindingImpl.OnClickListenerImpl) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
