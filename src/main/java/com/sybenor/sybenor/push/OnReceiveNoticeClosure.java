/*
 * Wraps PushManager's notice-received hook as an AspectJ around-closure. run unpacks the manager,
 * Context, content string and join point, then calls PushManager.handleReceiveNotice.
 */
package com.sybenor.sybenor.push;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnReceiveNoticeClosure extends AroundClosure {
    public OnReceiveNoticeClosure(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PushManager.handleReceiveNotice((PushManager)state[0], (Context)state[1], (String)state[2], (JoinPoint)state[3]);
        return null;
    }
}
