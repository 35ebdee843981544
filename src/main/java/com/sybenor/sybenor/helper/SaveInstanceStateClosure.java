/*
 * Lets the around advice run handleSaveInstanceState, reading the callback object, the Activity,
 * the outState Bundle and the JoinPoint from state slots 0 to 3. run returns null because the
 * handler is void.
 */
package com.sybenor.sybenor.helper;

import android.app.Activity;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * @Description: 执行 onActivitySaveInstanceState 原方法体的闭包
 */

public class SaveInstanceStateClosure extends AroundClosure {
    public SaveInstanceStateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AppForegroundHelper.ActivityLifecycleImpl.handleSaveInstanceState((AppForegroundHelper.ActivityLifecycleImpl) this.state[0], (Activity) this.state[1], (Bundle) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
