// Stand-in for FlutterBoost's FlutterBoost: starts one shared engine and routes Flutter's "openPage" calls to the host.
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.idlefish.flutterboost.interfaces.INativeRouter;

import java.util.HashMap;
import java.util.Map;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;

/**
 * The engine starts when the platform's whenEngineStart says (at once, with the first activity, or
 * with the first Flutter container). The lifecycle listener hears beforeCreateEngine,
 * onEngineCreated and onPluginsRegistered in that order. A call "openPage" on the channel
 * "flutter_boost" with arguments url, urlParams, exts and requestCode goes to the router.
 */
public class FlutterBoost {
    private static final FlutterBoost INSTANCE = new FlutterBoost();

    private Platform platform;
    private FlutterEngine engine;

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    /**
     * Unlike FlutterBoost, which ignores a second init, this stub takes the new platform each time
     * and registers another set of lifecycle callbacks. With IMMEDIATELY it registers none, while
     * FlutterBoost still registers them to track the current activity.
     */
    public void init(Platform platform) {
        this.platform = platform;
        if (platform.whenEngineStart == ConfigBuilder.IMMEDIATELY) {
            doInitialFlutter();
            return;
        }
        platform.application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (FlutterBoost.this.platform.whenEngineStart == ConfigBuilder.ANY_ACTIVITY_CREATED) {
                    doInitialFlutter();
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** Starts the engine if it has not started yet; does nothing before init. */
    public void doInitialFlutter() {
        if (engine != null || platform == null) {
            return;
        }
        BoostLifecycleListener listener = platform.lifecycleListener;
        if (listener != null) {
            listener.beforeCreateEngine();
        }
        // FlutterBoost goes on to run the Dart entrypoint on the new engine; this stub never
        // starts Dart code.
        engine = new FlutterEngine(platform.application);
        new MethodChannel(engine.getDartExecutor(), "flutter_boost").setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(MethodCall call, MethodChannel.Result result) {
                if (!"openPage".equals(call.method)) {
                    result.notImplemented();
                    return;
                }
                Map<String, Object> urlParams = call.argument("urlParams");
                Map<String, Object> exts = call.argument("exts");
                Number requestCode = call.argument("requestCode");
                platform.router.openContainer(platform.application, (String) call.argument("url"),
                        urlParams != null ? urlParams : new HashMap<String, Object>(),
                        requestCode != null ? requestCode.intValue() : 0,
                        exts != null ? exts : new HashMap<String, Object>());
                // This stub answers at once with null, whereas FlutterBoost answers when the
                // opened page closes, passing that page's result. Methods other than openPage,
                // such as closePage, get notImplemented here.
                result.success(null);
            }
        });
        if (listener != null) {
            listener.onEngineCreated();
        }
        GeneratedPluginRegistrant.registerWith(engine);
        if (listener != null) {
            listener.onPluginsRegistered();
        }
    }

    /** The shared engine, or null before it has started. */
    public FlutterEngine engine() {
        return engine;
    }

    public interface BoostLifecycleListener {
        void beforeCreateEngine();

        void onEngineCreated();

        void onPluginsRegistered();

        void onEngineDestroy();
    }

    public static class ConfigBuilder {
        public static final int IMMEDIATELY = 0;
        public static final int ANY_ACTIVITY_CREATED = 1;
        public static final int FLUTTER_ACTIVITY_CREATED = 2;

        private final Application application;
        private final INativeRouter router;
        private boolean isDebug;
        private int whenEngineStart = ANY_ACTIVITY_CREATED;
        private FlutterView.RenderMode renderMode = FlutterView.RenderMode.texture;
        private BoostLifecycleListener lifecycleListener;

        public ConfigBuilder(Application application, INativeRouter router) {
            this.application = application;
            this.router = router;
        }

        public ConfigBuilder isDebug(boolean isDebug) {
            this.isDebug = isDebug;
            return this;
        }

        public ConfigBuilder whenEngineStart(int whenEngineStart) {
            this.whenEngineStart = whenEngineStart;
            return this;
        }

        public ConfigBuilder renderMode(FlutterView.RenderMode renderMode) {
            this.renderMode = renderMode;
            return this;
        }

        public ConfigBuilder lifecycleListener(BoostLifecycleListener lifecycleListener) {
            this.lifecycleListener = lifecycleListener;
            return this;
        }

        public Platform build() {
            return new Platform(application, router, isDebug, whenEngineStart, renderMode, lifecycleListener);
        }
    }
}
