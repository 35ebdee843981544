/*
 * Replays XueJsCallNativeBridge.registerCallBackFunctionBody from the captured state and ignores
 * run's args. Slot 0 holds the bridge, slot 1 a String and slot 2 the JoinPoint. run returns null.
 */
package com.sybenor.sybenor.webkit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterCallBackClosure extends AroundClosure {
    public RegisterCallBackClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        XueJsCallNativeBridge.registerCallBackFunctionBody((XueJsCallNativeBridge) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
