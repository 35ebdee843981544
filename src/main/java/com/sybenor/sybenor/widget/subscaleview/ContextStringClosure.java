/*
 * Proceeds from around advice into the view's resolve-name body, with the view, a Context, a
 * String and the join point read from the captured state.
 */
package com.sybenor.sybenor.widget.subscaleview;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContextStringClosure extends AroundClosure {

    public ContextStringClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body's result goes through org.aspectj.b.a.e.a before it is returned, and the slots
        // are read as view, Context, String, JoinPoint.
        return org.aspectj.b.a.e.a(SubsamplingScaleImageView.resolveNameBody(
                (SubsamplingScaleImageView) state[0], (Context) state[1], (java.lang.String) state[2], (JoinPoint) state[3]));
    }
}
