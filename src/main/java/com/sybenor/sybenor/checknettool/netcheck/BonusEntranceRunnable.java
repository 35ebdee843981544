/*
 * Closure handed to the aspect's advice for the entrance counter; run unpacks the stored context
 * and join point, calls countSceneEntrance and returns null.
 */
package com.sybenor.sybenor.checknettool.netcheck;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BonusEntranceRunnable extends AroundClosure {
    public BonusEntranceRunnable(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        XueCheckNetUtils.countSceneEntrance((Context) state[0], (JoinPoint) state[1]);
        return null;
    }
}
