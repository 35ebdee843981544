// Stand-in for Flutter's io.flutter.plugin.common.MethodCodec (encodes method calls and their results).
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface MethodCodec {
    ByteBuffer encodeMethodCall(MethodCall methodCall);

    MethodCall decodeMethodCall(ByteBuffer methodCall);

    ByteBuffer encodeSuccessEnvelope(Object result);

    ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails);

    /** @throws FlutterException when the envelope holds an error */
    Object decodeEnvelope(ByteBuffer envelope);
}
