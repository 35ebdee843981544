/*
 * Holds one LessonTaskClickListener click of XueStuPlanLessonTaskItem2BindingImpl so around advice
 * can resume it; run calls the static onClickBody and returns null because that call yields no
 * value.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClickBody for
 * XueStuPlanLessonTaskItem2BindingImpl.LessonTaskClickListener from its captured state.
 */
public class XueStuPlanLessonTaskItem2ClickProceedState extends AroundClosure {

    public XueStuPlanLessonTaskItem2ClickProceedState(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array is read as listener, View, JoinPoint, and the args passed to run are
        // ignored.
        XueStuPlanLessonTaskItem2BindingImpl.LessonTaskClickListener.onClickBody((com.sybenor.sybenor.databinding.XueStuPlanLessonTaskItem2BindingImpl.LessonTaskClickListener) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
