// Stand-in for Flutter's io.flutter.plugin.common.EventChannel: a stream of events from the native side to Dart.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/**
 * The Dart side starts the stream with the method call "listen" and stops it with "cancel"; the
 * StreamHandler's EventSink then sends events on the channel as success or error envelopes.
 */
public final class EventChannel {
    private final BinaryMessenger messenger;
    private final String name;
    private final MethodCodec codec;

    public EventChannel(BinaryMessenger messenger, String name) {
        // Flutter's EventChannel defaults to StandardMethodCodec, while this stub defaults to the
        // JSON codec.
        this(messenger, name, JSONMethodCodec.INSTANCE);
    }

    public EventChannel(BinaryMessenger messenger, String name, MethodCodec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void setStreamHandler(final StreamHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : new BinaryMessenger.BinaryMessageHandler() {
            private EventSink activeSink;

            @Override
            public void onMessage(ByteBuffer message, BinaryMessenger.BinaryReply reply) {
                MethodCall call = codec.decodeMethodCall(message);
                if ("listen".equals(call.method)) {
                    if (activeSink != null) {
                        handler.onCancel(null);
                    }
                    // The replaced sink keeps its ended flag false, so it can still send events.
                    // In Flutter, only the current sink's events go out.
                    activeSink = new Sink();
                    // An exception from onListen escapes here with no reply sent, whereas
                    // Flutter's EventChannel catches it and answers with an error envelope.
                    handler.onListen(call.arguments, activeSink);
                    reply.reply(codec.encodeSuccessEnvelope(null));
                } else if ("cancel".equals(call.method)) {
                    if (activeSink == null) {
                        reply.reply(codec.encodeErrorEnvelope("error", "No active stream to cancel", null));
                        return;
                    }
                    ((Sink) activeSink).ended = true;
                    activeSink = null;
                    handler.onCancel(call.arguments);
                    reply.reply(codec.encodeSuccessEnvelope(null));
                } else {
                    reply.reply(null);
                }
            }
        });
    }

    private final class Sink implements EventSink {
        boolean ended;

        @Override
        public void success(Object event) {
            if (!ended) {
                messenger.send(name, codec.encodeSuccessEnvelope(event));
            }
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            if (!ended) {
                messenger.send(name, codec.encodeErrorEnvelope(errorCode, errorMessage, errorDetails));
            }
        }

        @Override
        public void endOfStream() {
            if (!ended) {
                ended = true;
                messenger.send(name, null);
            }
        }
    }

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    public interface EventSink {
        void success(Object event);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void endOfStream();
    }
}
