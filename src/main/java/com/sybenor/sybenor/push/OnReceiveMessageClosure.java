/*
 * Wraps PushManager's incoming-message handling as an AspectJ around-closure. run unpacks the
 * manager, Context, Bundle and join point, then calls PushManager.handleReceiveMessage.
 */
package com.sybenor.sybenor.push;

import android.content.Context;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnReceiveMessageClosure extends AroundClosure {
    public OnReceiveMessageClosure(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PushManager.handleReceiveMessage((PushManager)state[0], (Context)state[1], (Bundle)state[2], (JoinPoint)state[3]);
        return null;
    }
}
