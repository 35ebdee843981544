/*
 * Around closure whose run ignores its arguments and calls CommonPlayerActivity.handleOnResume
 * with the activity from state slot 0 and the JoinPoint from slot 1, returning null.
 */
package com.sybenor.sybenor.media;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonPlayerCreateAdvice extends AroundClosure {

    public CommonPlayerCreateAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonPlayerActivity.handleOnResume((CommonPlayerActivity) state[0], (JoinPoint) state[1]);
        return null;
    }

}
