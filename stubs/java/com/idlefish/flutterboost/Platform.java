// Stand-in for FlutterBoost's Platform (the host's settings, built by FlutterBoost.ConfigBuilder).
package com.idlefish.flutterboost;

import android.app.Application;

import com.idlefish.flutterboost.interfaces.INativeRouter;

import io.flutter.embedding.android.FlutterView;

public class Platform {
    final Application application;
    final INativeRouter router;
    final boolean isDebug;
    final int whenEngineStart;
    final FlutterView.RenderMode renderMode;
    final FlutterBoost.BoostLifecycleListener lifecycleListener;

    Platform(Application application, INativeRouter router, boolean isDebug, int whenEngineStart,
             FlutterView.RenderMode renderMode, FlutterBoost.BoostLifecycleListener lifecycleListener) {
        this.application = application;
        this.router = router;
        this.isDebug = isDebug;
        this.whenEngineStart = whenEngineStart;
        this.renderMode = renderMode;
        this.lifecycleListener = lifecycleListener;
    }
}
