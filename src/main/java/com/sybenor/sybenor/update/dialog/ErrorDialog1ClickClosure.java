/*
 * AspectJ around closure whose run passes its saved state to
 * XueUpdateErrorDialog$1.onClickAroundBody when the advice proceeds.
 */
package com.sybenor.sybenor.update.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ErrorDialog1ClickClosure extends AroundClosure {
    public ErrorDialog1ClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indices 0, 1 and 2 must hold the instance, the view and the join point, or these casts
        // fail.
        XueUpdateErrorDialog$1.onClickAroundBody((XueUpdateErrorDialog$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
