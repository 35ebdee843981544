package com.sybenor.sybenor.flutter;

import java.util.HashMap;
import java.util.Map;

/**
 * A message sent to Flutter over an event channel: its name (e.g. "modifyAvatar") and its data,
 * as a map that the channel's codec carries.
 */
public final class FlutterMessage {
    private static final String KEY_METHOD = "method";
    private static final String KEY_DATA = "data";

    private FlutterMessage() {
    }

    public static final class FlutterMessageBuilder {
        private FlutterMessageBuilder() {
        }

        public static Map<String, Object> build(String method, Object data) {
            Map<String, Object> message = new HashMap<>();
            message.put(KEY_METHOD, method);
            message.put(KEY_DATA, data);
            return message;
        }

        public static Map<String, Object> create(String method, Object data) {
            return build(method, data);
        }
    }
}
