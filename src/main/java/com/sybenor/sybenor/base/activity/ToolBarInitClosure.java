package com.sybenor.sybenor.base.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure: state[0] is the ToolBarTitleClickListener instance, state[1] its join point. run
 * returns null.
 */
public class ToolBarInitClosure extends AroundClosure {
    public ToolBarInitClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ToolBarTitleClickListener.handleRightClick((ToolBarTitleClickListener) state[0], (JoinPoint) state[1]);
        return null;
    }
}
