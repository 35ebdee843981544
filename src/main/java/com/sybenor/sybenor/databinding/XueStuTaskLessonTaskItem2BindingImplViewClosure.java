/*
 * Around-closure for a click: run takes the
 * XueStuTaskLessonTaskItem2BindingImpl.OnClickListenerImpl from state slot 0, the View from slot 1
 * and the JoinPoint from slot 2, then calls the static onClickBody and returns null.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class XueStuTaskLessonTaskItem2BindingImplViewClosure extends AroundClosure {
    public XueStuTaskLessonTaskItem2BindingImplViewClosure(Object[] data) {
        super(data);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        XueStuTaskLessonTaskItem2BindingImpl.OnClickListenerImpl onClickListenerImpl = (XueStuTaskLessonTaskItem2BindingImpl.OnClickListenerImpl) state[0];
        View view = (View) state[1];
        XueStuTaskLessonTaskItem2BindingImpl.OnClickListenerImpl.onClickBody(onClickListenerImpl, view, (JoinPoint) state[2]);
        return null;
    }
}
