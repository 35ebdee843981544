/*
 * Carries one onCreate call of the network-tool activity so the Hugo aspect can run it, then
 * forwards it to onCreateBody.
 */
package com.sybenor.sybenor.checknettool;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CheckNetToolCreateClosure extends AroundClosure {
    public CheckNetToolCreateClosure(Object[] stuff) {
        super(stuff);
    }

    @Override
    public Object run(Object[] parameters) {
        // Slots hold the activity, the saved state and the join point, in the order set by the
        // caller's args array.
        Object[] state = this.state;
        XueCheckNetworkToolActivity.onCreateBody((XueCheckNetworkToolActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
