/*
 * Closure holding an AliPayTaskRunnable and its join point; when the Hugo aspect proceeds, run
 * forwards them to AliPayTaskRunnable.runPayTask and returns null.
 */
package com.sybenor.sybenor.pay.alipay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the woven body of AliPayTaskRunnable.run
public class AliPayTaskInvoker extends AroundClosure {

    public AliPayTaskInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AliPayTaskRunnable.runPayTask((AliPayTaskRunnable) state[0], (JoinPoint) state[1]);
        return null;
    }
}
