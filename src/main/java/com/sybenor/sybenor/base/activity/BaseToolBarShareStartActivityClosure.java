package com.sybenor.sybenor.base.activity;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure for onActivityResult: state[1] and state[2] pass through Conversions.intValue, state[3] is the Intent and
 * state[4] the join point. This order must match the caller's array.
 */
public class BaseToolBarShareStartActivityClosure extends AroundClosure {
    public BaseToolBarShareStartActivityClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseToolBarShareActivity.handleOnActivityResult((BaseToolBarShareActivity) state[0], Conversions.intValue(state[1]),
                Conversions.intValue(state[2]), (Intent) state[3], (JoinPoint) state[4]);
        return null;
    }
}
