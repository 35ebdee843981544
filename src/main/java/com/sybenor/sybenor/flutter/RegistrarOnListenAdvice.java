/*
 * Closure Hugo's logging advice runs for RegistrarStreamHandler.onListen; it unpacks the captured
 * state and calls setMineSink, which stores the sink on the manager.
 */
package com.sybenor.sybenor.flutter;

import io.flutter.plugin.common.EventChannel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegistrarOnListenAdvice extends AroundClosure {

    public RegistrarOnListenAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Values come from state fixed at construction, in the order onListen packed them; args is
        // not read.
        RegistrarStreamHandler handler = (RegistrarStreamHandler)this.state[0];
        Object o = (Object)this.state[1];
        EventChannel.EventSink eventSink = (EventChannel.EventSink)this.state[2];
        JoinPoint joinPoint = (JoinPoint)this.state[3];
        RegistrarStreamHandler.setMineSink(handler, o, eventSink, joinPoint);
        return null;
    }

}
