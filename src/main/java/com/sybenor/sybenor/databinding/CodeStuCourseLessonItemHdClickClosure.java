/*
 * AspectJ around-closure that replays a click on the HD lesson item. Its run method passes the
 * listener from slot 0, the View from slot 1 and the join point from slot 2 to onClickBody, then
 * returns null for the void call.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CodeStuCourseLessonItemHdClickClosure extends AroundClosure {
    public CodeStuCourseLessonItemHdClickClosure(Object state[]) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        Object[] state = getState();
        CodeStuCourseLessonItemHdBindingImpl.OnClickListenerImpl.onClickBody((com.sybenor.sybenor.databinding.CodeStuCourseLessonItemHdBindingImpl.OnClickListenerImpl) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
