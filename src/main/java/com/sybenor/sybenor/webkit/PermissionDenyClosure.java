/*
 * Around-closure that runs PermissionChromeClient's onPermissionRequest body for a captured
 * PermissionRequest, returning null because that body returns nothing.
 */
package com.sybenor.sybenor.webkit;

import android.webkit.PermissionRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PermissionDenyClosure extends AroundClosure {
    public PermissionDenyClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PermissionChromeClient.onPermissionRequestAroundBody((PermissionChromeClient) state[0], (PermissionRequest) state[1], (JoinPoint) state[2]);
        return null;
    }
}
