/*
 * AspectJ around closure that unpacks the state captured by TabViewManager.onActivityResult and
 * calls onActivityResultBody, unboxing both int codes.
 */
package com.sybenor.sybenor.utils;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TabViewManagerActivityResultClosure extends AroundClosure {
    public TabViewManagerActivityResultClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TabViewManager.onActivityResultBody((com.sybenor.sybenor.utils.TabViewManager) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent) state[3], (JoinPoint) state[4]);
        // The body is void, so the aspect receives null as the result.
        return null;
    }
}
