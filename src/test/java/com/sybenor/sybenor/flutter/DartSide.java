package com.sybenor.sybenor.flutter;

import org.robolectric.shadows.ShadowLooper;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodCall;

/** Plays the Dart side of the stand-in engine's channels in tests. */
public final class DartSide {
    /** The answer to a call; a null reply means the method is not implemented. */
    public static final class Answer {
        public volatile boolean replied;
        public volatile ByteBuffer reply;

        public Object value() {
            return JSONMethodCodec.INSTANCE.decodeEnvelope(reply);
        }

        /** Runs the main looper until the answer came (handlers answer from coroutines), at most 5 s. */
        public Answer await() throws InterruptedException {
            for (int i = 0; i < 500 && !replied; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            return this;
        }
    }

    private final DartExecutor executor;

    public DartSide(DartExecutor executor) {
        this.executor = executor;
    }

    public Answer call(String channel, String method, Object arguments) {
        final Answer answer = new Answer();
        executor.handleMessageFromDart(channel,
                JSONMethodCodec.INSTANCE.encodeMethodCall(new MethodCall(method, arguments)), reply -> {
                    answer.reply = reply;
                    answer.replied = true;
                });
        return answer;
    }

    /** Listens on an event channel; the decoded events are collected in the returned list. */
    public List<Object> listen(String channel) {
        final List<Object> events = new ArrayList<>();
        executor.setDartMessageHandler(channel, (message, reply) ->
                events.add(JSONMethodCodec.INSTANCE.decodeEnvelope(message)));
        call(channel, "listen", null);
        return events;
    }
}
