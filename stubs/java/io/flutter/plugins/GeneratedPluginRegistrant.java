// Stand-in for Flutter's tool-generated io.flutter.plugins.GeneratedPluginRegistrant: this build has no Flutter plugin packages to register.
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine flutterEngine) {
    }
}
