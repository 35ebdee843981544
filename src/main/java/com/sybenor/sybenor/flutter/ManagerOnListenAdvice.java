/*
 * Closure Hugo's logging advice runs for EventChannelManager.onListen; it unpacks the captured
 * state and calls setMineSink, which stores the sink on the manager.
 */
package com.sybenor.sybenor.flutter;

import io.flutter.plugin.common.EventChannel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ManagerOnListenAdvice extends AroundClosure {

    public ManagerOnListenAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Values come from state fixed at construction; args is not read.
        EventChannelManager manager = (EventChannelManager)this.state[0];
        Object o = (Object)this.state[1];
        EventChannel.EventSink eventSink = (EventChannel.EventSink)this.state[2];
        JoinPoint joinPoint = (JoinPoint)this.state[3];
        EventChannelManager.setMineSink(manager, o, eventSink, joinPoint);
        return null;
    }

}
