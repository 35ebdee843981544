/*
 * Lets the Hugo aspect run AdDialog.clickBody, unpacking dialog, clicked view and join point in
 * the order onClick stored them; returns null for the void method.
 */
package com.sybenor.sybenor.course.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdDialogClickClosure extends AroundClosure {
    public AdDialogClickClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        AdDialog.clickBody((AdDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
