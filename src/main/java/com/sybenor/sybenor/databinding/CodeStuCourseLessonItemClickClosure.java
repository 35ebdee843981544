/*
 * AspectJ around-closure that replays a lesson-item click. Its run method casts state slot 0 to
 * the listener and slot 1 to the clicked View, hands them to dispatchItemClick with the join point
 * from slot 2, and returns null because the call is void.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CodeStuCourseLessonItemClickClosure extends AroundClosure {
    public CodeStuCourseLessonItemClickClosure(Object state[]) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        Object[] state = getState();
        CodeStuCourseLessonItemBindingImpl.OnClickListenerImpl.dispatchItemClick((com.sybenor.sybenor.databinding.CodeStuCourseLessonItemBindingImpl.OnClickListenerImpl) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
