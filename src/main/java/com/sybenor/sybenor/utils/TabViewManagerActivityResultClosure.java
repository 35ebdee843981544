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
    public Object run(Object[] state) {
        // Slots follow the packing in onActivityResult: manager, the two boxed codes, data,
        // joinPoint. Returns null because the wrapped method is void.
        Object[] state2 = this.state;
        TabViewManager.onActivityResultBody((com.sybenor.sybenor.utils.TabViewManager) state2[0], Conversions.intValue(state2[1]), Conversions.intValue(state2[2]), (Intent) state2[3], (JoinPoint) state2[4]);
        return null;
    }
}
