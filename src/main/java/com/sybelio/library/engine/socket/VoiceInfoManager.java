package com.sybelio.library.engine.socket;

import android.app.ActivityManager;
import android.content.Context;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.io.File;

/**
 * Where the scoring servers are: the socket host and port and the HTTP scoring url, read from the
 * "record_engine" preferences (a setting points them at a server), with the app's own api host
 * as the default. Also checks the offline model the preferences name.
 */
public class VoiceInfoManager {

    public static final String PREF_FILE = "record_engine";
    public static final String KEY_SOCKET_HOST = "record_engine_socket_host";
    public static final String KEY_SOCKET_PORT = "record_engine_socket_port";
    public static final String KEY_HTTP_URL = "record_engine_http_url";
    public static final String KEY_MODEL_PATH = "record_engine_local_model_path_new";

    private static final int DEFAULT_SOCKET_PORT = 8114;
    private static final String DEFAULT_HTTP_PATH = "v1/voice/score.api";

    private static String sSocketHost;
    private static int sSocketPort = DEFAULT_SOCKET_PORT;
    private static String sHttpUrl;

    public static void init() {
        String apiHost = BaseAppInfoConfig.getHost();
        String defaultHost = "";
        int defaultPort = DEFAULT_SOCKET_PORT;
        try {
            android.net.Uri api = android.net.Uri.parse(apiHost);
            defaultHost = api.getHost();
            // an api host that names its port (a server on this machine) answers the socket there too
            defaultPort = api.getPort() > 0 ? api.getPort() : DEFAULT_SOCKET_PORT;
        } catch (Exception e) {
            e.printStackTrace();
        }
        sSocketHost = SharedPreferencesManager.getString(PREF_FILE, KEY_SOCKET_HOST, defaultHost);
        sSocketPort = SharedPreferencesManager.getInt(PREF_FILE, KEY_SOCKET_PORT, defaultPort);
        sHttpUrl = SharedPreferencesManager.getString(PREF_FILE, KEY_HTTP_URL,
                Utils.isStringEmpty(apiHost) ? "" : apiHost + DEFAULT_HTTP_PATH);
    }

    public static String getSocketHost() {
        if (sSocketHost == null) init();
        return sSocketHost;
    }

    public static int getSocketPort() {
        if (sSocketHost == null) init();
        return sSocketPort;
    }

    public static String getHttpUrl() {
        if (sSocketHost == null) init();
        return sHttpUrl;
    }

    /** True when the calling process is the app's main process. */
    public static boolean isSelfPart(Context context) {
        if (context == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) {
            return true;
        }
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return context.getPackageName().equals(info.processName);
            }
        }
        return true;
    }

    /**
     * Called when the offline model failed to load: a model path that no longer names a file is
     * forgotten, so the next start does not try it again.
     */
    public static void checkZip() {
        String path = SharedPreferencesManager.getString(PREF_FILE, KEY_MODEL_PATH, "");
        if (!Utils.isStringEmpty(path) && !new File(path).exists()) {
            SharedPreferencesManager.putString(PREF_FILE, KEY_MODEL_PATH, "");
        }
    }
}
