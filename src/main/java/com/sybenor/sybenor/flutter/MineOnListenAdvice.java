/*
 * Closure Hugo's logging advice runs for MineStreamHandler.onListen; it unpacks the captured state
 * and calls setMineSink to store the sink on the manager.
 */
package com.sybenor.sybenor.flutter;

import io.flutter.plugin.common.EventChannel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MineOnListenAdvice extends AroundClosure {

    public MineOnListenAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slot order must match MineStreamHandler.onListen's state array.
        MineStreamHandler handler = (MineStreamHandler)this.state[0];
        Object o = this.state[1];
        EventChannel.EventSink eventSink = (EventChannel.EventSink)this.state[2];
        JoinPoint joinPoint = (JoinPoint)this.state[3];
        MineStreamHandler.setMineSink(handler, o, eventSink, joinPoint);
        return null;
    }

}
