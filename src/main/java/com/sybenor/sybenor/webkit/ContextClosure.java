/*
 * AspectJ around-closure that, when proceeded, runs PermissionChromeClient's setContext body with
 * arguments unpacked from its captured state array.
 */
package com.sybenor.sybenor.webkit;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContextClosure extends AroundClosure {
    public ContextClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects slots client, Context, join point; the body returns nothing, so null is
        // returned.
        PermissionChromeClient.setContextAroundBody((PermissionChromeClient) state[0], (Context) state[1], (JoinPoint) state[2]);
        return null;
    }
}
