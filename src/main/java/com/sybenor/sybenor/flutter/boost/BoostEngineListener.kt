/*
 * Attaches native channels to FlutterBoost's engine once it is created: an AvatarPlugin method
 * channel on the engine's Dart executor and the EventChannelManager registrations on its binary
 * messenger. FlutterBoostManager passes this listener into the Boost config, and the other
 * lifecycle hooks are left empty.
 */
package com.sybenor.sybenor.flutter.boost

import com.sybenor.sybenor.flutter.EventChannelManager
import com.sybenor.sybenor.flutter.plugin.AvatarPlugin
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel

class BoostEngineListener : com.idlefish.flutterboost.FlutterBoost.BoostLifecycleListener {
    override fun beforeCreateEngine() {}

    /**
     * Does nothing if engine() returns null; both channels bind to the same engine's messenger.
     */
    override fun onEngineCreated() {
        com.idlefish.flutterboost.FlutterBoost.instance().engine()?.also { engine: FlutterEngine ->
            AvatarPlugin().also {
                // The plugin gets FlutterBoostManager's app-wide scope rather than one of its own,
                // assigned before bindChannel so it is in place when the channel is bound.
                it.scope = FlutterBoostManager.scope
            }.bindChannel(MethodChannel((engine.dartExecutor as BinaryMessenger), "yq_flutter_plugin"))
            EventChannelManager.getInstance().registerWith(engine.dartExecutor.binaryMessenger)
        }
    }

    override fun onEngineDestroy() {}

    override fun onPluginsRegistered() {}
}
