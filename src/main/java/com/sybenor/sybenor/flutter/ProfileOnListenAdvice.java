/*
 * Closure Hugo's logging advice runs for ProfileStreamHandler.onListen; it unpacks the captured
 * state and calls setProfileSink to store the sink as the manager's profileSink.
 */
package com.sybenor.sybenor.flutter;

import io.flutter.plugin.common.EventChannel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProfileOnListenAdvice extends AroundClosure {

    public ProfileOnListenAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        ProfileStreamHandler handler = (ProfileStreamHandler)this.state[0];
        Object o = this.state[1];
        EventChannel.EventSink eventSink = (EventChannel.EventSink)this.state[2];
        JoinPoint joinPoint = (JoinPoint)this.state[3];
        // A ClassCastException here would mean the state array order changed.
        ProfileStreamHandler.setProfileSink(handler, o, eventSink, joinPoint);
        return null;
    }

}
