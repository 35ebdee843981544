/*
 * AspectJ around closure whose run calls SystemBarConfig.resolveResourceId with the state captured
 * at construction, ignoring run's own argument.
 */
package com.sybenor.sybenor.utils;

import android.content.res.Resources;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ResourcesJoinPointClosure extends AroundClosure {
    public ResourcesJoinPointClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        // Slots must match the caller's packing: config at 0, Resources at 1, name String at 2,
        // join point at 3.
        return Conversions.a(SystemBarTintManager.SystemBarConfig.resolveResourceId((SystemBarTintManager.SystemBarConfig) state2[0], (Resources) state2[1], (String) state2[2], (JoinPoint) state2[3]));
    }
}
