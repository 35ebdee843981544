/*
 * AspectJ around closure whose run calls SystemBarConfig.isTinted with the state captured at
 * construction, ignoring run's own argument.
 */
package com.sybenor.sybenor.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class JoinPointClosureD extends AroundClosure {
    public JoinPointClosureD(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        // Slots must match the caller's packing: config at 0, join point at 1.
        return Conversions.a(SystemBarTintManager.SystemBarConfig.isTinted((SystemBarTintManager.SystemBarConfig) state2[0], (JoinPoint) state2[1]));
    }
}
