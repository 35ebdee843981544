package com.sybenor.sybenor.base.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for onDestroy: state[0] is the share activity, state[1] its join point. run returns
 * null.
 */
public class BaseToolBarSharePauseClosure extends AroundClosure {
    public BaseToolBarSharePauseClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseToolBarShareActivity.handleOnDestroy((BaseToolBarShareActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
