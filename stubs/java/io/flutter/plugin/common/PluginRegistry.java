// Stand-in for Flutter's io.flutter.plugin.common.PluginRegistry (the v1 plugin registry).
package io.flutter.plugin.common;

public interface PluginRegistry {
    Registrar registrarFor(String pluginKey);

    interface Registrar {
        BinaryMessenger messenger();
    }
}
