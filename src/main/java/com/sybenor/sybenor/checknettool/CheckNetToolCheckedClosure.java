/*
 * Carries one checked-change call for the Hugo aspect; run unpacks activity, view, boxed flag and
 * join point, then calls onCheckedChangedBody.
 */
package com.sybenor.sybenor.checknettool;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CheckNetToolCheckedClosure extends AroundClosure {
    @Override
    public Object run(Object[] parameters) {
        Object[] state = this.state;
        // The flag travels boxed in the Object array, so Conversions.booleanValue turns it back
        // into a primitive before the call.
        XueCheckNetworkToolActivity.onCheckedChangedBody((XueCheckNetworkToolActivity) state[0], (View) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }

    public CheckNetToolCheckedClosure(Object[] stuff) {
        super(stuff);
    }
}
