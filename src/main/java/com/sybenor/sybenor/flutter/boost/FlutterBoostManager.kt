/*
 * Sets up FlutterBoost at app start: the Flutter loader is initialized, then a Boost config sends
 * native page opens to BoostRouteHandler and uses BoostEngineListener to bind channels once the
 * engine is created.
 */
package com.sybenor.sybenor.flutter.boost

import android.app.Application
import io.flutter.embedding.android.FlutterView
import io.flutter.view.FlutterMain
import com.sybenor.sybenor.aspect.EnvironmentConfig
import com.sybenor.sybenor.env.EnvSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object FlutterBoostManager {
    /**
     * Main-thread scope shared with the plugin; SupervisorJob keeps one failed child from
     * cancelling the others.
     */
    val scope = CoroutineScopeHolder(SupervisorJob() + Dispatchers.Main)

    fun init(application: Application) {
        // When the environment is forced, init returns before any Flutter setup, so no engine or
        // channels are created through this path.
        if (EnvSettings.isEnvForced()) {
            return
        }

        FlutterMain.startInitialization(application)

        com.idlefish.flutterboost.FlutterBoost.ConfigBuilder(application, BoostRouteHandler)
            .isDebug(!EnvironmentConfig.isRelease())
            .whenEngineStart(com.idlefish.flutterboost.FlutterBoost.ConfigBuilder.ANY_ACTIVITY_CREATED)
            .renderMode(FlutterView.RenderMode.texture)
            .lifecycleListener(BoostEngineListener())
            .build()
            .let { com.idlefish.flutterboost.FlutterBoost.instance().init(it) }
    }
}
