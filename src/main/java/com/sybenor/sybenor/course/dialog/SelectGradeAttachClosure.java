/*
 * Lets the Hugo aspect run SelectGradeDialog.attachBody, unpacking dialog, context and join point
 * in the order onAttach stored them; returns null since onAttach is void.
 */
package com.sybenor.sybenor.course.dialog;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectGradeAttachClosure extends AroundClosure {
    public SelectGradeAttachClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        SelectGradeDialog.attachBody((SelectGradeDialog) state[0], (Context) state[1], (JoinPoint) state[2]);
        return null;
    }
}
