package com.sybenor.sybenor.base.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for the title bar's left click: state[0] is the share activity, state[1] its join point. run
 * returns null.
 */
public class BaseToolBarShareBackPressedClosure extends AroundClosure {
    public BaseToolBarShareBackPressedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseToolBarShareActivity.handleLeftClick((BaseToolBarShareActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
