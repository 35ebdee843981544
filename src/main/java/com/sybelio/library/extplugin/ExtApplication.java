/*
 * Connects a host Application's lifecycle to the RePlugin library. The host calls
 * attachBaseContext, optionally with a PluginEventCallbak, and then onCreate. attachBaseContext
 * builds a RePluginConfig with signature checking and host-class fallback, attaches the event and
 * plugin callbacks, and turns the debugger off. When an activity's plugin is not installed,
 * HostCallbacks hands the request to ExtInstallUtil to fetch and install it. Large plugins are
 * preloaded on a worker thread while a progress dialog shows.
 */
package com.sybelio.library.extplugin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.qihoo360.replugin.RePlugin;
import com.qihoo360.replugin.RePluginCallbacks;
import com.qihoo360.replugin.RePluginConfig;
import com.qihoo360.replugin.RePluginEventCallbacks;
import com.sybelio.library.extplugin.view.ExtLoadingDialog;

public class ExtApplication {

    private Application application;
    /**
     * Set only by the two-argument attachBaseContext, and read when createConfig builds
     * HostEventCallbacks, so it must be assigned before that call.
     */
    private PluginEventCallbak pluginEventCallbak;

    public ExtApplication(Application application) {
        this.application = application;
    }

    public void onCreate() {
        // RePlugin expects App.attachBaseContext to have run before this, matching the Application
        // lifecycle order.
        RePlugin.App.onCreate();
    }

    public void attachBaseContext(Context baseContext) {
        // createConfig can be overridden. If an override returns null, a bare default config is
        // used, without event callbacks or signature settings.
        RePluginConfig config = createConfig();
        if (config == null) {
            config = new RePluginConfig();
        }
        RePluginCallbacks callbacks = createCallbacks();
        // A null result leaves RePlugin's default plugin callbacks in place.
        if (null != callbacks) {
            config.setCallbacks(callbacks);
        }
        RePlugin.App.attachBaseContext(application, config);
        RePlugin.enableDebugger(baseContext, false);
    }

    public void attachBaseContext(Context baseContext, PluginEventCallbak pluginEventCallbak) {
        // Assigned before delegating because createConfig, reached through attachBaseContext,
        // hands this field to HostEventCallbacks. Assigned afterwards, the listener would never
        // receive events.
        this.pluginEventCallbak = pluginEventCallbak;
        attachBaseContext(baseContext);
    }

    protected RePluginConfig createConfig() {
        RePluginConfig config = new RePluginConfig();
        // Falls back to host classes when a plugin lacks a class, verifies plugin signatures, and
        // turns off detailed logging.
        config.setUseHostClassIfNotFound(true);
        config.setVerifySign(true);
        config.setPrintDetailLog(false);
        config.setEventCallbacks(new HostEventCallbacks(application,pluginEventCallbak));
        // Registers the certificate signature that plugin APKs are checked against once
        // setVerifySign is on.
        RePlugin.addCertSignature("25771BE1F849760F2E2B267E3C42671F");
        return config;
    }

    protected RePluginCallbacks createCallbacks() {
        return new HostCallbacks(application);
    }

    /**
     * Runs RePlugin's default handling first, then forwards three activity events to the optional
     * listener. Install failures only go to statistics.
     */
    private class HostEventCallbacks extends RePluginEventCallbacks {

        private static final String TAG = "HostEventCallbacks";
        private PluginEventCallbak pluginEventCallbak;

        public HostEventCallbacks(Context context) {
            super(context);
        }

        public HostEventCallbacks(Context context, PluginEventCallbak pluginEventCallbak) {
            this(context);
            this.pluginEventCallbak = pluginEventCallbak;
        }

        @Override
        public void onInstallPluginFailed(String path, InstallResult r) {
            // These strings match PluginStatisticsData.MODULE_PLUGIN and OPERATION_INSTALL_FAILED.
            RepluginStatisticsManager.onEventInfo("yqplugin","install_failed","path=" + path + "; r=" + r);
            super.onInstallPluginFailed(path, r);
        }

        @Override
        public void onPrepareStartPitActivity(Context context, Intent raw, Intent wrapper) {
            super.onPrepareStartPitActivity(context, raw, wrapper);
            if (null != pluginEventCallbak) {
                pluginEventCallbak.onPrepareStartPitActivity(context, raw, wrapper);
            }
        }

        @Override
        public void onStartActivityCompleted(String plugin, String activity, boolean result) {
            super.onStartActivityCompleted(plugin, activity, result);
            if (null != pluginEventCallbak) {
                pluginEventCallbak.onStartActivityCompleted(plugin, activity, result);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            super.onActivityDestroyed(activity);
            if (null != pluginEventCallbak) {
                pluginEventCallbak.onActivityDestroyed(activity);
            }
        }
    }

    private class HostCallbacks extends RePluginCallbacks {

        private static final String TAG = "HostCallbacks";

        private HostCallbacks(Context context) {
            super(context);
        }

        @Override
        public boolean onPluginNotExistsForActivity(Context context, String plugin, Intent intent, int process) {
            final Context fyContext = context;
            final Intent fyIntent = intent;
            final String fyPlugin = plugin;
            ExtInstallUtil.installPlugin(fyContext, fyIntent, fyPlugin, false);
            return true;
        }

        @Override
        public boolean onLoadLargePluginForActivity(final Context context, final String plugin, final Intent intent, final int process) {
            // The dialog shows at 20% on the caller's thread, and preload runs on a new thread.
            // The result is posted to the main looper because the dialog update and startActivity
            // must run on the UI thread.
            final ExtLoadingDialog dialog = new ExtLoadingDialog(context, true);
            dialog.setTitle("模块启动中,请稍后...");
            dialog.setProgress(20);
            dialog.show();
            new Thread() {
                @Override
                public void run() {
                    RePlugin.preload(plugin);
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            dialog.setProgress(100);
                            RePlugin.startActivity(context, intent);
                            // The activity that owns the dialog may have closed during preload,
                            // and dismiss can then throw. The exception is only printed.
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }.start();
            // Returns at once; the activity launch happens later in the posted runnable.
            return true;
        }
    }

}
