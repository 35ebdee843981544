/*
 * Closure that stores a parseJSJSon call's activity, json, listener and join point; when the Hugo
 * aspect proceeds, run ignores its args and forwards that stored state to
 * PayUtil.parseJSJsonOnUiThread.
 */
package com.sybenor.sybenor.pay;

import androidx.fragment.app.FragmentActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the woven body of PayUtil.parseJSJSon
public class ParseJsJsonInvoker extends AroundClosure {

    public ParseJsJsonInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PayUtil.parseJSJsonOnUiThread((FragmentActivity) state[0], (String) state[1], (PayUtil.PayOrderListener) state[2], (JoinPoint) state[3]);
        return null;
    }
}
