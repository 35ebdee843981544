/*
 * Around-closure for the back press: run ignores its argument and calls onBackPressedBody with the
 * activity and the JoinPoint stored at indexes 0 and 1.
 */
package com.sybenor.sybenor.env;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnBackPressedClosure extends AroundClosure {
    public OnBackPressedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EnvHideSettingActivity.onBackPressedBody((EnvHideSettingActivity)state[0], (JoinPoint)state[1]);
        return null;
    }
}
