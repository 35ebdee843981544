/*
 * Closure holding an AliPayOrderRunnable and its join point; when the Hugo aspect proceeds, run
 * forwards them to AliPayOrderRunnable.runOrderPayTask, ignoring its own args.
 */
package com.sybenor.sybenor.pay.alipay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the woven body of AliPayOrderRunnable.run
public class AliPayOrderInvoker extends AroundClosure {

    public AliPayOrderInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AliPayOrderRunnable.runOrderPayTask((AliPayOrderRunnable) state[0], (JoinPoint) state[1]);
        return null;
    }
}
