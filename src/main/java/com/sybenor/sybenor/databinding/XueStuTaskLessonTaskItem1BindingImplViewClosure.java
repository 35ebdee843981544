/*
 * Around-closure for a click: run casts state slot 0 to
 * XueStuTaskLessonTaskItem1BindingImpl.OnClickListenerImpl and slot 1 to View, then calls its
 * static onClick_aroundBody0 with the JoinPoint from slot 2 and returns null.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class XueStuTaskLessonTaskItem1BindingImplViewClosure extends AroundClosure {
    public XueStuTaskLessonTaskItem1BindingImplViewClosure(Object[] data) {
        super(data);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        XueStuTaskLessonTaskItem1BindingImpl.OnClickListenerImpl onClickListenerImpl = (XueStuTaskLessonTaskItem1BindingImpl.OnClickListenerImpl) state[0];
        View view = (View) state[1];
        XueStuTaskLessonTaskItem1BindingImpl.OnClickListenerImpl.onClick_aroundBody0(onClickListenerImpl, view, (JoinPoint) state[2]);
        return null;
    }
}
