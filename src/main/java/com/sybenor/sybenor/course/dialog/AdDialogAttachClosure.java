/*
 * Lets the Hugo aspect run AdDialog.attachBody, unpacking dialog, context and join point in the
 * order onAttach stored them; returns null since onAttach is void.
 */
package com.sybenor.sybenor.course.dialog;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdDialogAttachClosure extends AroundClosure {
    public AdDialogAttachClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        AdDialog.attachBody((AdDialog) state[0], (Context) state[1], (JoinPoint) state[2]);
        return null;
    }
}
