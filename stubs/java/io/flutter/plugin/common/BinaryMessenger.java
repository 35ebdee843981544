// Stand-in for Flutter's io.flutter.plugin.common.BinaryMessenger (sends and receives channel messages).
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface BinaryMessenger {
    /** Sends a message to the Dart side of the channel. */
    void send(String channel, ByteBuffer message);

    void send(String channel, ByteBuffer message, BinaryReply callback);

    /** Handles the messages the Dart side sends on the channel; null removes the handler. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }

    interface BinaryReply {
        /** @param reply the answer, or null for none */
        void reply(ByteBuffer reply);
    }
}
