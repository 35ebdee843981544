/*
 * Flutter stream handler that stores the supplied event sink as the manager's mineSink once the
 * Dart side listens on its channel; sendToMine and sendTo("mine") write to that sink. Each
 * callback builds an AspectJ join point from a static part prepared at class load. It packs its
 * arguments into a state array and passes a closure over it to Hugo's logAndExecute, whose proceed
 * runs the body. The cancel body is empty.
 */
package com.sybenor.sybenor.flutter;

import hugo.weaving.internal.Hugo;

import io.flutter.plugin.common.EventChannel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 默认
 */

class DefaultStreamHandler implements EventChannel.StreamHandler {

    // join point static parts for Hugo's logging of onListen / onCancel
    private static JoinPoint.StaticPart onListenStaticPart;
    private static JoinPoint.StaticPart onCancelStaticPart;

    static {
        // Runs at class initialisation, so both static parts exist before any callback passes them
        // to makeJP.
        initStaticParts();
    }

    /**
     * EventChannelManager passes itself in; the listen body overwrites this object's mineSink.
     */
    final EventChannelManager manager;

    private static void initStaticParts() {
        Factory factory = new Factory("EventChannelManager.java", DefaultStreamHandler.class);
        onListenStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onListen", "com.sybenor.sybenor.flutter.EventChannelManager$1",
                "java.lang.Object:io.flutter.plugin.common.EventChannel$EventSink", "o:eventSink", "", "void"), 38);
        onCancelStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCancel", "com.sybenor.sybenor.flutter.EventChannelManager$1", "java.lang.Object", "o", "",
                "void"), 44);
    }

    DefaultStreamHandler(EventChannelManager manager) {
        this.manager = manager;
    }

    // body of onListen, run through Hugo's logging advice
    static final void setMineSink(DefaultStreamHandler handler, Object o, EventChannel.EventSink eventSink, JoinPoint joinPoint) {
        handler.manager.mineSink = eventSink;
    }

    @Override
    public void onListen(Object o, EventChannel.EventSink eventSink) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onListenStaticPart, this, this, o, eventSink);
            Hugo hugo = Hugo.aspectOf();
            // Slot order must match the indices DefaultOnListenAdvice.run reads: handler,
            // argument, sink, join point.
            Object[] state = {this, o, eventSink, joinPoint};
            hugo.logAndExecute(new DefaultOnListenAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // logAndExecute declares Throwable; sneakyThrow rethrows whatever it raises unchanged,
            // and the throw keyword only satisfies flow analysis because sneakyThrow never returns
            // normally.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onCancel(Object o) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCancelStaticPart, this, this, o);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {this, o, joinPoint};
            hugo.logAndExecute(new DefaultOnCancelAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // body of onCancel: the sink is kept
    static final void afterCancel(DefaultStreamHandler handler, Object o, JoinPoint joinPoint) {
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
