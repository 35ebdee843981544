/*
 * Closure Hugo's logging advice runs for MineStreamHandler.onCancel, unpacking the captured state
 * to call the empty afterCancel body.
 */
package com.sybenor.sybenor.flutter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MineOnCancelAdvice extends AroundClosure {

    public MineOnCancelAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        MineStreamHandler handler = (MineStreamHandler)this.state[0];
        Object o = this.state[1];
        JoinPoint joinPoint = (JoinPoint)this.state[2];
        MineStreamHandler.afterCancel(handler, o, joinPoint);
        // Null matches the void method it stands in for.
        return null;
    }

}
