// Stand-in for Flutter's io.flutter.embedding.engine.dart.DartExecutor: the engine's messenger; no Dart code runs.
package io.flutter.embedding.engine.dart;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;

/**
 * Native code registers channel handlers and sends to "Dart" as with a real engine. As no Dart code
 * runs, whoever plays the Dart side (a test, for example) calls {@link #handleMessageFromDart} to
 * send into a channel and {@link #setDartMessageHandler} to receive what native code sends.
 * Messages are delivered at once on the calling thread.
 */
public class DartExecutor implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> platformHandlers = new HashMap<>();
    private final Map<String, BinaryMessageHandler> dartHandlers = new HashMap<>();

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        deliver(dartHandlers, channel, message, callback);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        synchronized (platformHandlers) {
            if (handler == null) {
                platformHandlers.remove(channel);
            } else {
                platformHandlers.put(channel, handler);
            }
        }
    }

    /** Sends a message from the Dart side into the channel's native handler; no handler answers null. */
    public void handleMessageFromDart(String channel, ByteBuffer message, BinaryReply reply) {
        deliver(platformHandlers, channel, message, reply);
    }

    /** Receives, as the Dart side, what native code sends on the channel; null stops receiving. */
    public void setDartMessageHandler(String channel, BinaryMessageHandler handler) {
        synchronized (dartHandlers) {
            if (handler == null) {
                dartHandlers.remove(channel);
            } else {
                dartHandlers.put(channel, handler);
            }
        }
    }

    private static void deliver(Map<String, BinaryMessageHandler> handlers, String channel, ByteBuffer message,
                                BinaryReply reply) {
        BinaryMessageHandler handler;
        synchronized (handlers) {
            handler = handlers.get(channel);
        }
        BinaryReply answer = reply != null ? reply : new BinaryReply() {
            @Override
            public void reply(ByteBuffer ignored) {
            }
        };
        if (handler == null) {
            answer.reply(null);
        } else {
            handler.onMessage(message, answer);
        }
    }
}
