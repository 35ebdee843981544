/*
 * Lets the around advice run handleCreated: state must hold, in order, the callback object, the
 * Activity, the saved Bundle and the JoinPoint. run always returns null because the handler is
 * void.
 */
package com.sybenor.sybenor.helper;

import android.app.Activity;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * @Description: 执行 onActivityCreated 原方法体的闭包
 */

public class ActivityCreatedClosure extends AroundClosure {
    public ActivityCreatedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AppForegroundHelper.ActivityLifecycleImpl.handleCreated((AppForegroundHelper.ActivityLifecycleImpl) this.state[0], (Activity) this.state[1], (Bundle) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
