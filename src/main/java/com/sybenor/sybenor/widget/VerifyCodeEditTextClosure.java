/*
 * Around closure holding the edit text and the join point; run passes them to
 * VerifyCodeEditText.hideKeyboardOnDetach and returns null.
 */
package com.sybenor.sybenor.widget;

import org.aspectj.runtime.internal.AroundClosure;

public class VerifyCodeEditTextClosure extends AroundClosure
{

    public VerifyCodeEditTextClosure(Object[] as) {
        super(as);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VerifyCodeEditText.hideKeyboardOnDetach((VerifyCodeEditText) state[0], (org.aspectj.lang.JoinPoint) state[1]);
        return null;
    }
}
