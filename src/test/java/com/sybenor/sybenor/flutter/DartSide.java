package com.sybenor.sybenor.flutter;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodCall;

/** Plays the Dart side of the stand-in engine's channels in tests. */
public final class DartSide {
    /** The answer to a call: null while none came, or the raw reply (null buffer = not implemented). */
    public static final class Answer {
        public boolean replied;
        public ByteBuffer reply;

        public Object value() {
            return JSONMethodCodec.INSTANCE.decodeEnvelope(reply);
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
                    answer.replied = true;
                    answer.reply = reply;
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
