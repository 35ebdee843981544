/*
 * Invokes BaseView.onPreviewHookAdvice with the view in state slot 0 and the JoinPoint in slot 1,
 * returning null because the call yields nothing.
 */
package com.sybenor.sybenor.widget.calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseViewUpdateClosure extends AroundClosure {

    public BaseViewUpdateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseView.onPreviewHookAdvice((BaseView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
