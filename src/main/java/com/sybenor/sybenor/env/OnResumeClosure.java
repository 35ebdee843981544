/*
 * Around-closure for onResume: run passes the stored activity and JoinPoint, at indexes 0 and 1,
 * to onResumeBody and returns null.
 */
package com.sybenor.sybenor.env;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnResumeClosure extends AroundClosure {
    public OnResumeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EnvHideSettingActivity.onResumeBody((EnvHideSettingActivity)state[0], (JoinPoint)state[1]);
        return null;
    }
}
