/*
 * Around closure that casts state[0] to CustomEditText.KeyboardLayoutListener and passes it, with
 * the join point, to that listener's watchAdvice, returning null.
 */
package com.sybenor.sybenor.widget;

import org.aspectj.runtime.internal.AroundClosure;

public class CustomEditTextClosure extends AroundClosure
{

    public CustomEditTextClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CustomEditText.KeyboardLayoutListener.watchAdvice((CustomEditText.KeyboardLayoutListener) state[0], (org.aspectj.lang.JoinPoint) state[1]);
        return null;
    }
}
