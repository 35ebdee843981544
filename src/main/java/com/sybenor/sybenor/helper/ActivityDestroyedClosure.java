/*
 * Lets the around advice run handleDestroyed. The state slots hold the callback object, the
 * Activity and the JoinPoint, in that order. run returns null because the handler is void.
 */
package com.sybenor.sybenor.helper;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * @Description: 执行 onActivityDestroyed 原方法体的闭包
 */

public class ActivityDestroyedClosure extends AroundClosure {
    public ActivityDestroyedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AppForegroundHelper.ActivityLifecycleImpl.handleDestroyed((AppForegroundHelper.ActivityLifecycleImpl) this.state[0], (Activity) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
