/*
 * Around-closure for onClick: run unpacks the activity, the clicked view and the JoinPoint from
 * stored indexes 0, 1 and 2, calls onClickBody and returns null.
 */
package com.sybenor.sybenor.env;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EnvHideSettingActivity.onClickBody((EnvHideSettingActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
