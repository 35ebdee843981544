/*
 * Carries one back-button click so the Hugo aspect can run it; run unpacks listener, view and join
 * point and calls onClickBody.
 */
package com.sybenor.sybenor.checknettool;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CheckNetBackClickClosure extends AroundClosure {
    @Override
    public Object run(Object[] parameters) {
        // The slot order must match the args array built in BackClickListener.onClick.
        Object[] state = this.state;
        XueCheckNetWorkActivity.BackClickListener.onClickBody((XueCheckNetWorkActivity.BackClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

    public CheckNetBackClickClosure(Object[] stuff) {
        super(stuff);
    }
}
