/*
 * Around-closure that replays PermissionChromeClient's checkPermission body with a captured
 * request, an int and a list.
 */
package com.sybenor.sybenor.webkit;

import android.webkit.PermissionRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import java.util.List;

public class PermissionGrantClosure extends AroundClosure {
    public PermissionGrantClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots run client, request, int, list, join point; the int is stored boxed, so
        // Conversions.intValue unboxes it.
        PermissionChromeClient.checkPermissionAroundBody((PermissionChromeClient) state[0], (PermissionRequest) state[1], Conversions.intValue(state[2]), (List) state[3], (JoinPoint) state[4]);
        return null;
    }
}
