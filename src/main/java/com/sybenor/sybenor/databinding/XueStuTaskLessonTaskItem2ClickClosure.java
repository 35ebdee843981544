/*
 * Replays OnClickListenerImpl.onClickBody when Hugo's aspect proceeds. State must be {listener,
 * clicked View, JoinPoint} in that order, or the casts fail. The arguments passed to run are
 * ignored, and it returns null because the body returns nothing.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClickBody for
 * XueStuTaskLessonTaskItem2BindingImpl.OnClickListenerImpl from its captured state.
 */
public class XueStuTaskLessonTaskItem2ClickClosure extends AroundClosure {

    public XueStuTaskLessonTaskItem2ClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        XueStuTaskLessonTaskItem2BindingImpl.OnClickListenerImpl.onClickBody((com.sybenor.sybenor.databinding.XueStuTaskLessonTaskItem2BindingImpl.OnClickListenerImpl) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
