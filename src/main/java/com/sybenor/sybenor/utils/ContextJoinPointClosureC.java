/*
 * AspectJ around closure whose run calls SystemBarConfig.applyTintToContext with the state
 * captured at construction, ignoring run's own argument.
 */
package com.sybenor.sybenor.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContextJoinPointClosureC extends AroundClosure {
    public ContextJoinPointClosureC(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        // Slots must match the caller's packing: config at 0, Context at 1, join point at 2.
        return Conversions.a(SystemBarTintManager.SystemBarConfig.applyTintToContext((SystemBarTintManager.SystemBarConfig) state2[0], (Context) state2[1], (JoinPoint) state2[2]));
    }
}
