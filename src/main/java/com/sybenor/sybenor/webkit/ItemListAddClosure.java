/*
 * Around-closure that replays AudioPermissionCallback's onGranted body, taking the callback, the
 * list and the join point from state slots 0 to 2.
 */
package com.sybenor.sybenor.webkit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import java.util.List;

public class ItemListAddClosure extends AroundClosure {
    public ItemListAddClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AudioPermissionCallback.onGrantedAroundBody((AudioPermissionCallback) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
