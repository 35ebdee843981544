/*
 * Around-closure for onCreate: run casts the stored state back to activity, Bundle and JoinPoint,
 * in that index order, and calls onCreateBody.
 */
package com.sybenor.sybenor.env;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnCreateClosure extends AroundClosure {
    public OnCreateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        EnvHideSettingActivity.onCreateBody((EnvHideSettingActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
        return null;
    }
}
